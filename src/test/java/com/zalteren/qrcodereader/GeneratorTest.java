/*
 * Runs each generator screen under Robolectric the way a user reaches it. tile() opens the
 * Generate grid, taps the tile whose label matches, and opens the screen class from the Intent
 * that tap started. Tests then type into fields, tap the create button, and use assertMade to
 * check both the Intent sent to CreateQRCodeActivity and the last row in the history database. Two
 * tests set ad-related statics on SplashScren, HelperResizer and a screen, then set them to fixed
 * values again at their end.
 */
package com.zalteren.qrcodereader;

import static com.zalteren.qrcodereader.Screens.idle;
import static com.zalteren.qrcodereader.Screens.next;
import static com.zalteren.qrcodereader.Screens.open;
import static com.zalteren.qrcodereader.Screens.tap;
import static com.zalteren.qrcodereader.Screens.tapOnly;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.os.SystemClock;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalteren.qrcodereader.Activity.CreateQRCodeActivity;
import com.zalteren.qrcodereader.Activity.GenQRCatagaryActivity;
import com.zalteren.qrcodereader.Activity.HelperResizer;
import com.zalteren.qrcodereader.Activity.SplashScren;
import com.zalteren.qrcodereader.Adapter.AppsAdapter;
import com.zalteren.qrcodereader.Database.DatabaseHelper;
import com.zalteren.qrcodereader.GenrateQR.AppActivity;
import com.zalteren.qrcodereader.GenrateQR.CalendarActivity;
import com.zalteren.qrcodereader.GenrateQR.ContactActivity;
import com.zalteren.qrcodereader.GenrateQR.EMailActivity;
import com.zalteren.qrcodereader.GenrateQR.GeneratingQRCodeActivity;
import com.zalteren.qrcodereader.GenrateQR.InstagramActivity;
import com.zalteren.qrcodereader.GenrateQR.PayPalActivity;
import com.zalteren.qrcodereader.GenrateQR.SmsActivity;
import com.zalteren.qrcodereader.GenrateQR.SpotifyActivity;
import com.zalteren.qrcodereader.GenrateQR.WebsiteActivity;
import com.zalteren.qrcodereader.GenrateQR.WhatsAppActivity;
import com.zalteren.qrcodereader.GenrateQR.WifiActivity;
import com.zalteren.qrcodereader.GenrateQR.YouTubeActivity;
import com.zalteren.qrcodereader.utils.GeneratedQR;
import com.hbb20.CountryCodePicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Each generator screen is reached through its tile on the Generate grid, as a person reaches it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1080dp-h2400dp")
public class GeneratorTest {

    /**
     * Rows follow the grid's order: the tile label, the screen class its tap must start, and the
     * "cat" extra it must carry, null where that screen gets none. Labels and extras do not always
     * match; for example, tile "Tiktok" sends "TikTok".
     */
    private static final Object[][] TILES = {
            {"Call", GeneratingQRCodeActivity.class, "Call"}, {"SMS", SmsActivity.class, null},
            {"E-mail", EMailActivity.class, null}, {"Calendar", CalendarActivity.class, null},
            {"Contact", ContactActivity.class, null}, {"Clipboard", GeneratingQRCodeActivity.class, "Clipboard"},
            {"Text", GeneratingQRCodeActivity.class, "Text"}, {"Website", WebsiteActivity.class, null},
            {"WI-fi", WifiActivity.class, null}, {"APP", AppActivity.class, null},
            {"Instagram", InstagramActivity.class, "Instagram"}, {"Tiktok", GeneratingQRCodeActivity.class, "TikTok"},
            {"Twitter", InstagramActivity.class, "Twitter"}, {"Youtube", YouTubeActivity.class, null},
            {"FaceBook", InstagramActivity.class, "FaceBook"}, {"Snapchat", GeneratingQRCodeActivity.class, "Snapchat"},
            {"Spotify", SpotifyActivity.class, null}, {"Skype", GeneratingQRCodeActivity.class, "Skype"},
            {"reddit", GeneratingQRCodeActivity.class, "reddit"}, {"Whatsapp", WhatsAppActivity.class, "Telegram"},
            {"Viber", WhatsAppActivity.class, "Viber"}, {"Telegram", GeneratingQRCodeActivity.class, "Telegram"},
            {"Paypal", PayPalActivity.class, null}, {"Linkedin", WebsiteActivity.class, "Linkedin"}};

    /** Taps the tile with this label on the Generate grid and opens the screen it starts. */
    private static <T extends Activity> T tile(String label, Class<T> screen) {
        // A fresh grid is opened on every call, so each search starts at position 0 of a newly
        // bound list.
        GenQRCatagaryActivity grid = open(GenQRCatagaryActivity.class);
        RecyclerView tiles = grid.findViewById(R.id.rvQqGenCatagary);
        for (int i = 0; i < tiles.getAdapter().getItemCount(); i++) {
            // findViewHolderForAdapterPosition returns null for a position that is not laid out.
            // This relies on all 24 tiles fitting the w1080dp-h2400dp screen set in @Config.
            View item = tiles.findViewHolderForAdapterPosition(i).itemView;
            if (((TextView) item.findViewById(R.id.tvCat)).getText().toString().equals(label)) {
                tap(item.findViewById(R.id.imgCat));
                // next(screen) yields the Intent the tap started, and the screen is opened with
                // that Intent, so extras such as "cat" reach it.
                return open(screen, next(screen));
            }
        }
        // Reached only when no tile carries the label, which fails the test.
        throw new AssertionError("no tile " + label);
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private static List<GeneratedQR> created() {
        // A new helper over the application context reads every stored row, so rows made earlier
        // in the same test stay in the list.
        return new DatabaseHelper(RuntimeEnvironment.getApplication()).getAllContacts();
    }

    /** Ads may load on demand, and this window's ads are used up. */
    private static void adCapReached() {
        SplashScren.ads_loading_flg_all = "1";
        HelperResizer.ads_CountLeft = HelperResizer.ads_CountGap;
        HelperResizer.oneMinAds_TimeLeft = SystemClock.elapsedRealtime();
    }

    /** The code screen opened with the code and type, and the history got its row. */
    private static void assertMade(String code, String type, String savedCode, String savedType) {
        Intent shown = next(CreateQRCodeActivity.class);
        assertEquals(code, shown.getStringExtra("qrcodestring"));
        assertEquals(type, shown.getStringExtra("type"));
        List<GeneratedQR> rows = created();
        // The last row is taken as the one just made, which assumes the rows come back in
        // insertion order.
        GeneratedQR row = rows.get(rows.size() - 1);
        assertEquals(savedCode, row.getCode());
        assertEquals(savedType, row.getType());
        assertNotNull(row.getTime());
    }

    @Test
    public void everyTileOpensItsScreenWithItsKind() {
        GenQRCatagaryActivity grid = open(GenQRCatagaryActivity.class);
        RecyclerView tiles = grid.findViewById(R.id.rvQqGenCatagary);
        // The grid must show exactly one tile per TILES row.
        assertEquals(TILES.length, tiles.getAdapter().getItemCount());
        for (int i = 0; i < TILES.length; i++) {
            View item = tiles.findViewHolderForAdapterPosition(i).itemView;
            assertEquals(TILES[i][0], ((TextView) item.findViewById(R.id.tvCat)).getText().toString());
            ImageView icon = item.findViewById(R.id.imgCat);
            assertNotNull(icon.getDrawable());
            tap(icon);
            // The unchecked cast is needed because TILES holds Objects. The label is passed as the
            // message for a wrong "cat" extra.
            Intent opened = next((Class<? extends Activity>) TILES[i][1]);
            assertEquals(TILES[i][0].toString(), TILES[i][2], opened.getStringExtra("cat"));
        }
    }

    @Test
    public void oneFieldScreenMakesEachKind() {
        String[][] kinds = {
                {"Call", "5551234", "5551234", "Call"},
                {"Text", "hello", "hello", "Text"},
                {"Clipboard", "copied", "copied", "Clipboard"},
                {"Tiktok", "ann", "https://www.tiktok.com/@ann", "TikTok"},
                {"Snapchat", "ann", "https://www.snapchat.com/add/ann", "Snapchat"},
                {"Telegram", "ann", "https://t.me/ann", "Telegram"},
                {"reddit", "ann", "https://www.reddit.com/user/ann", "reddit"},
                {"Skype", "live:ann", "live:ann", "Skype"}};
        for (String[] kind : kinds) {
            GeneratingQRCodeActivity screen = tile(kind[0], GeneratingQRCodeActivity.class);
            // A screen that builds the link itself asks for the user, not for a link.
            String prompt = ((TextView) screen.findViewById(R.id.tvCat)).getText().toString();
            // When the expected code equals the input, as for Call or Skype, the prompt is not
            // checked. Otherwise the prompt, also used as the failure message, must not contain
            // "URL".
            assertTrue(prompt, kind[1].equals(kind[2]) || !prompt.contains("URL"));
            type(screen, R.id.etInput, kind[1]);
            tap(screen.findViewById(R.id.btnGen));
            // For these kinds the shown and stored code are the same, and so are the shown and
            // stored type.
            assertMade(kind[2], kind[3], kind[2], kind[3]);
        }
    }

    @Test
    public void smsJoinsNumberAndMessage() {
        SmsActivity screen = tile("SMS", SmsActivity.class);
        type(screen, R.id.etSMSPhone, "5551234");
        type(screen, R.id.etSMSMessage, "Hi");
        tap(screen.findViewById(R.id.btnSMSCreate));
        // Number and message each get a trailing newline, so "5551234" and "Hi" give
        // "5551234\nHi\n".
        assertMade("5551234\nHi\n", "Whats", "5551234\nHi\n", "SMS");
    }

    @Test
    public void emailNeedsAProperAddress() {
        EMailActivity screen = tile("E-mail", EMailActivity.class);
        type(screen, R.id.etEmailAddress, "not an address");
        tap(screen.findViewById(R.id.btnEMailCreate));
        assertEquals("Please input proper Email Address", ShadowToast.getTextOfLatestToast());
        // next() returns null because no screen was started, and the history stays empty: a
        // rejected address neither opens a code nor saves one.
        assertNull(next());
        assertEquals(0, created().size());

        // An address with a long top-level domain such as .museum must still pass the check.
        type(screen, R.id.etEmailAddress, "ann@example.museum");
        type(screen, R.id.etEmailTitle, "Hello");
        type(screen, R.id.etEmailContent, "See you");
        tap(screen.findViewById(R.id.btnEMailCreate));
        // Address, subject and body each end with a newline.
        assertMade("ann@example.museum\nHello\nSee you\n", "Email", "ann@example.museum\nHello\nSee you\n", "Email");

        // With no ad at hand and the ad cap reached, no ad is loaded: the code opens at once.
        EMailActivity.email_LoadAd = 0;
        SplashScren.fullscreen_email = "unit";
        adCapReached();
        // CreateQRCodeActivity must be the very next screen started after this tap.
        tapOnly(screen.findViewById(R.id.btnEMailCreate));
        next(CreateQRCodeActivity.class);
        idle();
        // The statics changed above are set to fixed values again for the tests that follow.
        SplashScren.fullscreen_email = "11";
        HelperResizer.ads_CountLeft = 0;
    }

    @Test
    public void calendarShowsTheEventAndKeepsItsTitle() {
        CalendarActivity screen = tile("Calendar", CalendarActivity.class);
        type(screen, R.id.etCalTitle, "Party");
        type(screen, R.id.etCalLocation, "Home");
        type(screen, R.id.etCalDescription, "Cake");
        tap(screen.findViewById(R.id.btnCalCreate));
        // The shown code joins title, location and description with newlines and no trailing one,
        // while the stored row keeps only the title.
        assertMade("Party\nHome\nCake", "Calender", "Party", "Calender");
    }

    @Test
    public void contactJoinsNameAndNumber() {
        ContactActivity screen = tile("Contact", ContactActivity.class);
        type(screen, R.id.etConName, "Ann");
        type(screen, R.id.etConPhoneNu, "5551234");
        tap(screen.findViewById(R.id.btnConCreate));
        // Name and number each end with a newline. The Intent carries type "Con" while the row
        // stores "Contact"; assertMade checks each separately.
        assertMade("Ann\n5551234\n", "Con", "Ann\n5551234\n", "Contact");
    }

    @Test
    public void websiteButtonsBuildTheAddress() {
        WebsiteActivity screen = tile("Website", WebsiteActivity.class);
        tap(screen.findViewById(R.id.btnWShttps));
        tap(screen.findViewById(R.id.btnWSWWW));
        tap(screen.findViewById(R.id.btnWSDot));
        ((EditText) screen.findViewById(R.id.etWSUri)).append("example");
        tap(screen.findViewById(R.id.brnWSCom));
        tap(screen.findViewById(R.id.btnWSGen));
        assertMade("https://www.example.com", "Websit", "https://www.example.com", "Website");
    }

    @Test
    public void wifiNeedsEightCharacterPassword() {
        WifiActivity screen = tile("WI-fi", WifiActivity.class);
        type(screen, R.id.etWIFiName, "Home");
        tap(screen.findViewById(R.id.btnWPA));
        // Seven characters are one short of the eight the WPA choice needs, so the toast shows and
        // nothing is made or saved.
        type(screen, R.id.etWifiPassword, "1234567");
        tap(screen.findViewById(R.id.btnWifiCreate));
        assertEquals("Input Current Password", ShadowToast.getTextOfLatestToast());
        assertNull(next());
        assertEquals(0, created().size());

        type(screen, R.id.etWifiPassword, "12345678");
        tap(screen.findViewById(R.id.btnWifiCreate));
        // Network name and password each end with a newline.
        assertMade("Home\n12345678\n", "Wifi", "Home\n12345678\n", "Wifi");

        // An open network: the hidden password is neither checked nor put in the code.
        tap(screen.findViewById(R.id.btnWNone));
        // The password field still holds "12345678", yet the code has an empty password line.
        tap(screen.findViewById(R.id.btnWifiCreate));
        assertMade("Home\n\n", "Wifi", "Home\n\n", "Wifi");
    }

    @Test
    public void socialProfilesByUserNameOrUrl() {
        // Columns are the tile label, the code built from user name "ann", the shown type and the
        // stored type. The user-name form differs per network, while the URL form keeps the text
        // as typed.
        String[][] kinds = {
                {"Instagram", "instagram://user?username=ann", "Insta", "Instagram"},
                {"Twitter", "twitter://user?screen_name=ann", "Twittr", "Twitter"},
                {"FaceBook", "https://www.facebook.com/ann", "FB", "Facebook"}};
        for (String[] kind : kinds) {
            InstagramActivity screen = tile(kind[0], InstagramActivity.class);
            type(screen, R.id.etInstaInput, "ann");
            tap(screen.findViewById(R.id.btnInstaCreate));
            assertMade(kind[1], kind[2], kind[1], kind[3]);

            // The URL button switches the same field to accept a full link, which goes into the
            // code unchanged.
            tap(screen.findViewById(R.id.btnInstaURL));
            type(screen, R.id.etInstaInput, "https://example.com/ann");
            tap(screen.findViewById(R.id.btnInstaCreate));
            assertMade("https://example.com/ann", kind[2], "https://example.com/ann", kind[3]);
        }
    }

    @Test
    public void youtubeLinkVideoOrChannel() {
        YouTubeActivity screen = tile("Youtube", YouTubeActivity.class);
        type(screen, R.id.etYTInput, "https://youtu.be/abc");
        tap(screen.findViewById(R.id.btnYTCreate));
        assertMade("https://youtu.be/abc", "Youtube", "https://youtu.be/abc", "Youtube");

        // The video-id and channel-id buttons change how the same input becomes a link; the first
        // create used the plain link as typed.
        tap(screen.findViewById(R.id.btnYTVidID));
        type(screen, R.id.etYTInput, "abc");
        tap(screen.findViewById(R.id.btnYTCreate));
        assertMade("https://www.youtube.com/watch?v=abc", "Youtube", "https://www.youtube.com/watch?v=abc", "Youtube");

        tap(screen.findViewById(R.id.btnYTChannlID));
        type(screen, R.id.etYTInput, "abc");
        tap(screen.findViewById(R.id.btnYTCreate));
        assertMade("https://www.youtube.com/channel/abc", "Youtube", "https://www.youtube.com/channel/abc", "Youtube");
    }

    @Test
    public void spotifySongOrUser() {
        SpotifyActivity screen = tile("Spotify", SpotifyActivity.class);
        type(screen, R.id.etSArtisName, "Ann");
        type(screen, R.id.etYTSongName, "Hello");
        tap(screen.findViewById(R.id.btnSACreate));
        // Artist and song are joined into a spotify:search URI, separated by ";".
        assertMade("spotify:search:Ann;Hello", "Spotify", "spotify:search:Ann;Hello", "Spotify");

        // In user mode the song field still holds "Hello" but is left out of the link.
        tap(screen.findViewById(R.id.btnSUser));
        type(screen, R.id.etSArtisName, "ann");
        tap(screen.findViewById(R.id.btnSACreate));
        assertMade("https://www.spotify.com/ann", "Spotify", "https://www.spotify.com/ann", "Spotify");
    }

    @Test
    public void whatsappAndViberTakeTheNumberWithItsCountryCode() {
        String[][] kinds = {{"Whatsapp", "Whats", "Whatsapp"}, {"Viber", "Viber", "Viber"}};
        for (String[] kind : kinds) {
            WhatsAppActivity screen = tile(kind[0], WhatsAppActivity.class);
            ((CountryCodePicker) screen.findViewById(R.id.ccp)).setCountryForNameCode("GB");
            // With GB picked, country code 44 goes before the typed number without a "+", giving
            // 447700900123.
            type(screen, R.id.etEWsNumber, "7700900123");
            tap(screen.findViewById(R.id.btnWSsCreate));
            // Both tiles make the same code; only the shown and stored types differ per tile.
            assertMade("447700900123", kind[1], "447700900123", kind[2]);
        }
    }

    @Test
    public void paypalMeLinkWithAmount() {
        PayPalActivity screen = tile("Paypal", PayPalActivity.class);
        type(screen, R.id.etMeLink, "ann");
        type(screen, R.id.etAmount, "10");
        tap(screen.findViewById(R.id.btnPPCreate));
        // The amount follows the name as a further path segment.
        assertMade("https://www.paypal.me/ann/10", "Paypal", "https://www.paypal.me/ann/10", "Paypal");
    }

    @Test
    public void appListShowsLaunchableAppsAndMakesTheirStoreLinks() {
        // Each app is registered twice on the shadow PackageManager: as an installed package, so
        // its label can be looked up, and as a launcher ResolveInfo, so the launcher query lists
        // it.
        String[][] apps = {{"org.example.notes", "Notes"}, {"org.example.maps", "Maps"}};
        for (String[] app : apps) {
            PackageInfo info = new PackageInfo();
            info.packageName = app[0];
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = app[0];
            // getApplicationLabel returns nonLocalizedLabel when it is set, so this becomes the
            // name shown in the row.
            info.applicationInfo.nonLocalizedLabel = app[1];
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
            ResolveInfo launcher = new ResolveInfo();
            launcher.activityInfo = new ActivityInfo();
            launcher.activityInfo.packageName = app[0];
            launcher.activityInfo.name = app[0] + ".Main";
            launcher.activityInfo.applicationInfo = info.applicationInfo;
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                    new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), launcher);
        }
        AppActivity screen = tile("APP", AppActivity.class);
        RecyclerView list = screen.findViewById(R.id.rvAppList);
        AppsAdapter.ViewHolder[] rows = new AppsAdapter.ViewHolder[apps.length];
        for (int a = 0; a < apps.length; a++) {
            // Rows are matched by their package-name text, because the test does not fix the
            // list's order.
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                AppsAdapter.ViewHolder item = (AppsAdapter.ViewHolder) list.findViewHolderForAdapterPosition(i);
                if (item.textView_App_Package_Name.getText().toString().equals(apps[a][0])) {
                    rows[a] = item;
                }
            }
            assertNotNull(apps[a][0], rows[a]);
            assertEquals(apps[a][1], rows[a].textView_App_Name.getText().toString());
            tap(rows[a].cardView);
            Intent shown = next(CreateQRCodeActivity.class);
            // Tapping a row makes a store link for that package.
            assertEquals("https://play.google.com/store/apps/details?id=" + apps[a][0], shown.getStringExtra("qrcodestring"));
        }

        // With the ad cap reached no dialog covers the list while an ad loads; a row rebound
        // meanwhile still opens the app that was tapped.
        AppActivity.app_LoadAd = 0;
        SplashScren.fullscreen_App = "unit";
        adCapReached();
        // Between this tap and idle(), the tapped row is rebound to rows[1]'s position, so its
        // view then shows the second app.
        tapOnly(rows[0].cardView);
        ((AppsAdapter) list.getAdapter()).onBindViewHolder(rows[0], rows[1].getAdapterPosition());
        idle();
        Intent shown = next(CreateQRCodeActivity.class);
        assertEquals("https://play.google.com/store/apps/details?id=" + apps[0][0], shown.getStringExtra("qrcodestring"));
        // Set to fixed values again for the tests that follow.
        SplashScren.fullscreen_App = "11";
        HelperResizer.ads_CountLeft = 0;
    }
}
