// Stand-in for the maker's analytics library (com.mb.tracker): logs the events; sends nothing.
package com.mb.tracker;

import android.util.Log;
import android.view.View;

public class Tracker {
    private static final Tracker INSTANCE = new Tracker();

    public static Tracker get() {
        return INSTANCE;
    }

    public void addClickEvent(View view, String name) {
        addClickEvent(view, name, null);
    }

    public void addClickEvent(View view, String name, String data) {
        log("click", view == null ? null : view.getContext().getClass().getName(), name, data);
    }

    public void addTriggerEvent(String page, String name) {
        addTriggerEvent(page, name, null);
    }

    public void addTriggerEvent(String page, String name, String data) {
        log("trigger", page, name, data);
    }

    private void log(String type, String page, String name, String data) {
        Log.i("Tracker", type + " " + page + " " + name + (data == null ? "" : " " + data));
    }
}
