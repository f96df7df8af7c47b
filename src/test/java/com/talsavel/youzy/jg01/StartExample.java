/*
 * Runs under JUnit only so that Robolectric provides Android, and asserts nothing: its results are
 * printed lines and an image. The system properties data, collegeId and schoolname each fall back
 * to a default, and the data path is read relative to the working directory. NATIVE graphics mode
 * lets drawing produce real pixels, on a screen fixed at 400 by 900 dp.
 */
package com.talsavel.youzy.jg01;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * The start: serves a data file with the stand-in server, opens the launcher activity for the
 * college given as -DcollegeId and -Dschoolname, prints what the screen shows once the requests
 * have finished and writes it to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h900dp")
public class StartExample {

    @Test
    public void start() throws Exception {
        // Read as UTF-8 so that the Chinese text in the data comes through intact whatever the
        // platform charset.
        Screen.serve(new InputStreamReader(new FileInputStream(System.getProperty("data", "stubs/scoreline/sample-data.json")), StandardCharsets.UTF_8));
        // The finally stops the server even when launch or drawing fails, which frees the shared
        // port for a later serve.
        try {
            Activity activity = Screen.launch(Integer.parseInt(System.getProperty("collegeId", "1001")), System.getProperty("schoolname", "示范大学"));
            // Without settling first, the spinners and the chart would still be empty when
            // printed.
            Screen.settle();
            View screen = activity.getWindow().getDecorView();
            print(screen, "");
            // Takes the decor view's laid-out size; a zero width or height would make createBitmap
            // throw.
            Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(bitmap));
            // FileOutputStream creates no directories, so target must exist; PNG is lossless and
            // ignores the quality value.
            try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screen written to target/screen.png");
        } finally {
            Screen.stop();
        }
    }

    /**
     * Prints each view with an id of this app or with a text, and whether it shows; hidden views'
     * children are left out.
     */
    private static void print(View view, String indent) {
        // getId() is -1 for views without an id, and the package check leaves out framework ids
        // such as android.R.id.content, so only this app's ids are printed as names.
        boolean named = view.getId() > 0 && view.getResources().getResourcePackageName(view.getId()).equals(view.getContext().getPackageName());
        boolean text = view instanceof TextView && ((TextView) view).getText().length() > 0;
        if (named || text) {
            // A named spinner showing 本科一批 prints its entry name, then " (hidden)" if it is
            // invisible or gone, then the text in quotes.
            System.out.println(indent + (named ? view.getResources().getResourceEntryName(view.getId()) : "")
                    + (view.getVisibility() == View.VISIBLE ? "" : " (hidden)") + (text ? " \"" + ((TextView) view).getText() + "\"" : ""));
            // The indent grows only under printed views, so unprinted containers add no depth.
            indent += "  ";
        }
        if (view instanceof LineChart && ((LineChart) view).getData() != null) {
            LineChart chart = (LineChart) view;
            System.out.println(indent + "x labels " + chart.getData().getXVals() + ", left axis "
                    + chart.getAxisLeft().getAxisMinValue() + " to " + chart.getAxisLeft().getAxisMaxValue());
            for (ILineDataSet set : chart.getData().getDataSets()) {
                StringBuilder points = new StringBuilder(indent + set.getLabel() + ":");
                for (int i = 0; i < set.getEntryCount(); i++) {
                    // Each point prints as the label at its x index, "=" and its value cut to an
                    // int, so a 560 entry at x index 1 prints as that index's label followed by
                    // =560.
                    points.append(" ").append(chart.getData().getXVals().get(set.getEntryForIndex(i).getXIndex()))
                            .append("=").append((int) set.getEntryForIndex(i).getVal());
                }
                System.out.println(points);
            }
        }
        // The condition is tested on every pass, so a hidden view or a non-group prints no
        // children without a separate check.
        for (int i = 0; view.getVisibility() == View.VISIBLE && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i), indent);
        }
    }
}
