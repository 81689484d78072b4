/*
 * Runs the app once rather than testing it: after launch it prints the state and switch text so
 * the start screen can be read in the console.
 */
package com.dorvinix.headphoneplugin;

import android.widget.TextView;

import com.dorvinix.headphoneplugin.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start: Robolectric, its host here, launches the manifest's launcher activity and
 * takes it to resumed; this prints what the main screen shows. Run: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        // setup() takes the activity from create to resume, so both texts are what a user would
        // first see.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println("Headphone state: " + ((TextView) activity.findViewById(R.id.tv_state)).getText());
        System.out.println("Switch: " + ((TextView) activity.findViewById(R.id.switchView)).getText());
    }
}
