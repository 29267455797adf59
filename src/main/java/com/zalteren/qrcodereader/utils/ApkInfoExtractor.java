/*
 * Wraps PackageManager lookups for an app list. GetAllInstalledApkInfo gives the launchable
 * packages, and GetAppName and getAppIconByPackageName turn each one into a label and an icon.
 * Both lookups fall back instead of throwing when a package has disappeared.
 */
package com.zalteren.qrcodereader.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the installed apps from the PackageManager: the ones with a launcher entry, their labels
 * and their icons.
 */
public class ApkInfoExtractor {

    Context context;

    public ApkInfoExtractor(Context context) {
        this.context = context;
    }

    /**
     * Package names of the apps that show in the launcher, each once, even when it has several
     * launcher entries.
     */
    public List<String> GetAllInstalledApkInfo() {
        List<String> apkPackageName = new ArrayList<>();
        // The query matches activities that declare MAIN with LAUNCHER, so apps without a launcher
        // entry are left out.
        Intent intent = new Intent(Intent.ACTION_MAIN, null);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        List<ResolveInfo> resolveInfoList = context.getPackageManager().queryIntentActivities(intent, 0);
        for (ResolveInfo resolveInfo : resolveInfoList) {
            String packageName = resolveInfo.activityInfo.packageName;
            // contains is a linear scan. It keeps first-seen order, and n entries cost up to about
            // n²/2 comparisons.
            if (!apkPackageName.contains(packageName)) {
                apkPackageName.add(packageName);
            }
        }
        return apkPackageName;
    }

    /**
     * The app's label. An app that is gone by now keeps its package name as its label.
     */
    public String GetAppName(String ApkPackageName) {
        PackageManager packageManager = context.getPackageManager();
        try {
            // getApplicationInfo throws NameNotFoundException for an unknown package; the catch
            // below handles it.
            return packageManager.getApplicationLabel(packageManager.getApplicationInfo(ApkPackageName, 0)).toString();
        } catch (PackageManager.NameNotFoundException e) {
            return ApkPackageName;
        }
    }

    /**
     * The app's icon, or null when the app is gone by now.
     */
    public Drawable getAppIconByPackageName(String ApkTempPackageName) {
        try {
            // Same lookup by package name as the label, with null in place of an icon.
            return context.getPackageManager().getApplicationIcon(ApkTempPackageName);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
