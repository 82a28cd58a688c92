/*
 * Robolectric tests drive MainActivity only through its views: setUp builds a resumed activity and
 * finds the sound spinner, timer spinner and switch button, and each test clicks the button or
 * picks spinner items by label, then checks the activity's current player field mp, the button
 * drawable, toasts and spinner state. Helpers read the playing raw resource name and the shown
 * drawable id through Robolectric shadows, and idleFor advances the main looper clock so delayed
 * timer work runs.
 */
package com.soldavia.dormirbien;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Spinner;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Kept so a test can take the activity through pause, stop and destroy, not just read it.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private Spinner sounds;
    private Spinner timer;
    private ImageButton button;

    @Before
    public void setUp() {
        // Robolectric's player plays nothing: give every sound a length longer than any timer.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(86400000, 0));
        // setup() runs create, start and resume, so views exist and listeners are attached before
        // any test body runs.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        sounds = activity.findViewById(R.id.spinner1);
        timer = activity.findViewById(R.id.spinnerTiempo);
        button = activity.findViewById(R.id.btnSwitch);
    }

    /**
     * Scans positions from 0 and selects the first item whose text equals label; a missing label
     * fails the test instead of leaving the old selection in place.
     */
    private void choose(Spinner spinner, String label) {
        for (int i = 0; i < spinner.getCount(); i++) {
            if (label.equals(spinner.getItemAtPosition(i))) {
                spinner.setSelection(i);
                // Idling runs pending main-looper work, such as the selection listener, before the
                // test checks anything.
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        throw new AssertionError("no item " + label);
    }

    private String playing() {
        // Reads activity.mp at call time, so it names whichever player the activity holds now,
        // e.g. a player built from R.raw.water yields "water".
        return activity.getResources().getResourceEntryName(shadowOf(activity.mp).getSourceResId());
    }

    private int shownDrawable() {
        // Compares by the resource id the button's current drawable was created from, not by
        // drawable identity.
        return shadowOf(button.getDrawable()).getCreatedFromResId();
    }

    private static void idleFor(int seconds) {
        // Moves the main looper clock forward by whole seconds, running every delayed task due
        // within that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void startsWithSwitchOffAndAllSoundsListed() {
        AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        SeekBar volume = activity.findViewById(R.id.volbar);

        assertEquals(R.drawable.btn_switch_off, shownDrawable());
        assertFalse(timer.isEnabled());
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), volume.getMax());
        assertEquals(audio.getStreamVolume(AudioManager.STREAM_MUSIC), volume.getProgress());
        assertEquals(26, sounds.getCount());
        assertEquals("Agua 2", sounds.getSelectedItem());
    }

    @Test
    public void volumeBarSetsMusicVolume() {
        AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        SeekBar volume = activity.findViewById(R.id.volbar);

        volume.setProgress(3);
        assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        volume.setProgress(volume.getMax());
        assertEquals(volume.getMax(), audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void switchPlaysSoundAndSleepingPandaThenSwitchesOff() {
        ImageView panda = activity.findViewById(R.id.imagenMono);

        button.performClick();
        // The first player is held here because mp is replaced when the switch is turned off.
        MediaPlayer water = activity.mp;
        assertEquals("water", playing());
        assertTrue(activity.mp.isLooping());
        assertTrue(activity.mp.isPlaying());
        assertEquals(R.drawable.btn_switch_on, shownDrawable());
        assertTrue(timer.isEnabled());
        AnimationDrawable sleeping = (AnimationDrawable) panda.getBackground();
        assertEquals(4, sleeping.getNumberOfFrames());
        assertTrue(sleeping.isRunning());

        // A timer is chosen first so the check below shows that switching off resets it to
        // position 0.
        choose(timer, "5 min");
        button.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("light_switch_off", playing());
        // END means the water player was released, not just paused; mp now refers to a separate,
        // non-looping switch-off player.
        assertEquals(State.END, shadowOf(water).getState());
        assertFalse(activity.mp.isLooping());
        assertEquals(R.drawable.btn_switch_off, shownDrawable());
        assertFalse(timer.isEnabled());
        assertEquals(0, timer.getSelectedItemPosition());
        assertEquals(1, ((AnimationDrawable) panda.getBackground()).getNumberOfFrames());
    }

    @Test
    public void chosenSoundStopsPlaybackAndPlaysOnNextSwitch() {
        button.performClick();
        MediaPlayer water = activity.mp;

        choose(sounds, "Brisa");
        assertEquals("Brisa", ShadowToast.getTextOfLatestToast());
        assertFalse(water.isPlaying());
        assertEquals(State.END, shadowOf(water).getState());
        button.performClick();
        assertEquals("wind", playing());

        choose(sounds, "Fuego");
        button.performClick();
        assertEquals("fire", playing());
    }

    @Test
    public void sleepTimerStopsSoundSilently() {
        button.performClick();
        MediaPlayer water = activity.mp;

        choose(timer, "5 min");
        assertEquals("Sound will stop in 5 min", ShadowToast.getTextOfLatestToast());
        // Five minutes is 300 s: at 299 s the sound still plays and the next second stops it.
        idleFor(299);
        assertTrue(water.isPlaying());
        idleFor(1);
        assertFalse(water.isPlaying());
        assertEquals(State.END, shadowOf(water).getState());
        // The timer stops the same player without replacing mp, so no switch-off sound is played,
        // unlike a manual switch-off.
        assertEquals(water, activity.mp);
        assertEquals(R.drawable.btn_switch_off, shownDrawable());
        assertEquals(0, timer.getSelectedItemPosition());
        assertFalse(timer.isEnabled());
    }

    @Test
    public void laterTimerChoiceReplacesEarlierAndOffCancels() {
        button.performClick();

        choose(timer, "5 min");
        choose(timer, "15 min");
        // 300 s after picking 15 min, sound still playing shows the earlier 5 min task was
        // cancelled, not just joined by a second one.
        idleFor(300);
        assertTrue(activity.mp.isPlaying());

        choose(timer, "Off");
        idleFor(900);
        assertTrue(activity.mp.isPlaying());

        // Closing the screen releases the sound and drops the pending timer with it.
        choose(timer, "5 min");
        int fiveMinutes = timer.getSelectedItemPosition();
        // Destroying the activity must release mp and remove the pending callback; if the callback
        // still ran, the selection would reset to 0 after 300 s.
        controller.pause().stop().destroy();
        assertEquals(State.END, shadowOf(activity.mp).getState());
        idleFor(300);
        assertEquals(fiveMinutes, timer.getSelectedItemPosition());
    }

    @Test
    public void everyListedLabelHasACode() {
        for (int i = 0; i < sounds.getCount(); i++) {
            // Each sound label must map to a code that names an existing raw resource;
            // getIdentifier returns 0 when none exists.
            String code = GetClassCode.getCode((String) sounds.getItemAtPosition(i));
            assertNotNull(sounds.getItemAtPosition(i).toString(), code);
            assertNotEquals(code, 0, activity.getResources().getIdentifier(code, "raw", activity.getPackageName()));
        }
        for (int i = 0; i < timer.getCount(); i++) {
            String code = GetClassCode.getCode((String) timer.getItemAtPosition(i));
            // Timer codes must parse as integers, and only position 0 ("Off") may give 0.
            assertEquals(i == 0, Integer.parseInt(code) == 0);
        }
    }
}
