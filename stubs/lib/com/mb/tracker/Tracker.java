// Stand-in for the maker's analytics library (com.mb.tracker): keeps the events in memory and logs them; sends nothing.
package com.mb.tracker;

import android.util.Log;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class Tracker {
    private static final Tracker INSTANCE = new Tracker();
    private final List<Event> events = new ArrayList<>();

    public static Tracker get() {
        return INSTANCE;
    }

    public void addClickEvent(View view, String name) {
        addClickEvent(view, name, null);
    }

    public void addClickEvent(View view, String name, String data) {
        add(new Event("click", view == null ? null : view.getContext().getClass().getName(), name, data));
    }

    public void addTriggerEvent(String page, String name) {
        addTriggerEvent(page, name, null);
    }

    public void addTriggerEvent(String page, String name, String data) {
        add(new Event("trigger", page, name, data));
    }

    /** The events recorded so far, oldest first. */
    public synchronized List<Event> getEvents() {
        return new ArrayList<>(events);
    }

    private synchronized void add(Event event) {
        events.add(event);
        Log.i("Tracker", event.toString());
    }

    public static class Event {
        public final String type, page, name, data;

        Event(String type, String page, String name, String data) {
            this.type = type;
            this.page = page;
            this.name = name;
            this.data = data;
        }

        @Override
        public String toString() {
            return type + " " + page + " " + name + (data == null ? "" : " " + data);
        }
    }
}
