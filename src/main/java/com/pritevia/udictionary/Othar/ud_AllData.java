/*
 * Application subclass whose static fields hold app-wide settings: the result-screen font size,
 * the two language codes (English and Hindi by default), a count, and favorite and history message
 * lists.
 */
package com.pritevia.udictionary.Othar;

import android.app.Application;

import com.pritevia.udictionary.model.ud_Msg;

import java.util.ArrayList;

public class ud_AllData extends Application {

    // Text size in sp of both texts on the result screen.
    public static int fontsize=20;
    public static String lan1="en";
    public static String lan2="hi";
    public static int count=2;



    /**
     * Stays null until setFavoritelist is called.
     */
    private static ArrayList<ud_Msg> favoritelist;
    public static ArrayList<ud_Msg> historylist;

    public static ArrayList<ud_Msg> getFavoritelist() {
        return favoritelist;
    }

    public static void setFavoritelist(ArrayList<ud_Msg> favoritelist) {
        ud_AllData.favoritelist = favoritelist;
    }



}
