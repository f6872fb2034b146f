/*
 * Checks AlertController through a small Dialog subclass that builds one in its constructor and
 * installs it in onCreate. The tests cover the title, message and button shown, the button's
 * click, a multi-choice list filled through AlertParams, and the width the dialog layout measures.
 * Each dialog test shows the dialog and idles the main looper, so the content is laid out and
 * clicks have taken effect before asserting.
 */
package com.zenralix.security.ui.widgets;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import p.a.n.d.a.R;

@RunWith(RobolectricTestRunner.class)
public class AlertControllerTest {
    /** A dialog as the README shows it. */
    static final class AlertDialog extends Dialog {
        final AlertController alert;

        AlertDialog(Context context) {
            super(context);
            // The controller gets the dialog's window before any content exists; install runs only
            // in onCreate, so setters called before show still take effect.
            alert = new AlertController(context, this, getWindow());
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            alert.install();
        }
    }

    /**
     * setup takes the activity through create, start and resume, so dialogs can be shown on it.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTitleMessageAndOneCentredButtonThatCallsItsListenerAndDismisses() {
        AlertDialog dialog = new AlertDialog(activity);
        dialog.alert.setTitle("Threat found");
        dialog.alert.setMessage("Remove it?");
        final Object[] clicked = new Object[2];
        dialog.alert.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel", (d, which) -> {
            clicked[0] = d;
            clicked[1] = which;
        }, null);
        dialog.show();
        shadowOf(getMainLooper()).idle();

        assertEquals("Threat found", text(dialog, R.id.alertTitle));
        assertEquals("Remove it?", text(dialog, R.id.message));
        // With only the negative button set, button2 shows while button1 stays gone, and both
        // spacers showing is what centres the one button.
        assertEquals(View.GONE, dialog.findViewById(R.id.button1).getVisibility());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.button2).getVisibility());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.leftSpacer).getVisibility());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.rightSpacer).getVisibility());

        dialog.findViewById(R.id.button2).performClick();
        shadowOf(getMainLooper()).idle();
        // The listener gets the dialog itself and the button constant, and the click also
        // dismisses the dialog.
        assertSame(dialog, clicked[0]);
        assertEquals(DialogInterface.BUTTON_NEGATIVE, clicked[1]);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void multiChoiceListShowsItemsCheckedAsGivenAndClicksToggleThem() {
        AlertDialog dialog = new AlertDialog(activity);
        dialog.alert.setTitle("Scan");
        AlertParams params = new AlertParams(activity);
        params.items = new CharSequence[] {"Apps", "SD card", "Downloads"};
        params.checkedItems = new boolean[] {false, true, false};
        params.apply(dialog.alert);
        dialog.show();
        shadowOf(getMainLooper()).idle();

        // The list is expected as the first child of contentPanel.
        ListView list = (ListView) ((ViewGroup) dialog.findViewById(R.id.contentPanel)).getChildAt(0);
        assertEquals(3, list.getChildCount());
        CheckedTextView second = (CheckedTextView) list.getChildAt(1);
        assertEquals("SD card", second.getText().toString());
        assertTrue(second.isChecked());
        assertFalse(((CheckedTextView) list.getChildAt(0)).isChecked());

        // Clicks toggle entries in the given array itself: {false, true, false} becomes {true,
        // false, false} after clicking items 0 and 1.
        list.performItemClick(list.getChildAt(0), 0, 0);
        list.performItemClick(list.getChildAt(1), 1, 1);
        assertArrayEquals(new boolean[] {true, false, false}, params.checkedItems);
    }

    @Test
    public void weightedLayoutWidensToItsShareOfTheScreen() {
        View root = LayoutInflater.from(activity).inflate(R.layout.widget_alert_dialog, null);
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        // The 0.9 share is the portrait weight, so the test needs a portrait screen.
        assertTrue(metrics.widthPixels < metrics.heightPixels);
        // The width spec caps at half the screen, yet the layout is expected to measure wider: on
        // a screen 320 px wide the cap is 160 and the expected width is 288.
        root.measure(MeasureSpec.makeMeasureSpec(metrics.widthPixels / 2, MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(metrics.heightPixels, MeasureSpec.AT_MOST));
        // portraitWeight in widget_alert_dialog.xml
        assertEquals((int) (metrics.widthPixels * 0.9f), root.getMeasuredWidth());
    }
}
