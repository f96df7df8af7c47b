/*
 * Checks the score-line screen end to end: each test serves scorelines.json from a local
 * ScoreLineServer, opens SchoolInfoActivity for one college, lets every request finish, then reads
 * spinner texts, visibility, chart data sets and profession rows. Helpers turn views into short
 * strings, so an assertion compares a whole data set or row list at once. The server, the VIP flag
 * and the province id are static and outlive a test, so @After puts all three back.
 */
package com.talsavel.youzy.jg01;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talsavel.youzy.jg01.Constant.Constant;
import com.talsavel.youzy.jg01.Entity.School.SKXjson;
import com.talsavel.youzy.jg01.Fragment.SchoolInfo.UniversityFSXFragment;
import com.talsavel.youzy.jg01.UI.AcademicPlanning.AcademicPlanningActivity;
import com.talsavel.youzy.jg01.UI.SchoolInfo.CollegeProfessionEnterActivity;
import com.talsavel.youzy.jg01.Util.UserUtil;
import com.talsavel.youzy.jg01.Widget.NiceSpinner.NiceSpinner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UniversityFSXFragmentTest {

    /**
     * Replaced on each open, so a test that opens twice reads the second screen.
     */
    private Activity activity;

    /**
     * Runs before each test; the error-page test stops this server and then calls the method
     * itself to bring it back.
     */
    @Before
    public void serve() throws IOException {
        Screen.serve(new InputStreamReader(getClass().getResourceAsStream("/scorelines.json"), StandardCharsets.UTF_8));
    }

    @After
    public void stop() {
        Screen.stop();
        UserUtil.setJurisdiction(false);
        Constant.provinceId = "1";
    }

    /**
     * Returns only once the first round of requests and their results on the main thread are done.
     */
    private void open(int collegeId, String schoolname) throws InterruptedException {
        activity = Screen.launch(collegeId, schoolname);
        Screen.settle();
    }

    /**
     * Settles after the pick, so the assertions see the data reloaded for the new choice.
     */
    private void pick(int spinnerId, int position) throws InterruptedException {
        Screen.pick((NiceSpinner) activity.findViewById(spinnerId), position);
        Screen.settle();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * INVISIBLE and GONE both count as not shown.
     */
    private boolean shown(int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /**
     * The headers are joined by single spaces, so a filled header followed by two empty ones
     * leaves two trailing spaces.
     */
    private String years() {
        return text(R.id.university_fsx_profession_text_year1) + " " + text(R.id.university_fsx_profession_text_year2) + " "
                + text(R.id.university_fsx_profession_text_year3);
    }

    private LineChart chart() {
        return (LineChart) activity.findViewById(R.id.university_fsx_chart);
    }

    /**
     * A data set's points as value@x.
     */
    private String points(int set) {
        ILineDataSet dataSet = chart().getData().getDataSets().get(set);
        List<String> points = new ArrayList<>();
        for (int i = 0; i < dataSet.getEntryCount(); i++) {
            points.add((int) dataSet.getEntryForIndex(i).getVal() + "@" + dataSet.getEntryForIndex(i).getXIndex());
        }
        return points.toString();
    }

    /**
     * The left axis bounds as "min-max", for example "460-640".
     */
    private String axis() {
        return (int) chart().getAxisLeft().getAxisMinValue() + "-" + (int) chart().getAxisLeft().getAxisMaxValue();
    }

    /**
     * Reads only rows the RecyclerView has as child views; every cell of a row must be a TextView,
     * and the cells are joined by single spaces, as in "法学 580 582 590".
     */
    private List<String> rows() {
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.university_fsx_listview);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) list.getChildAt(i);
            StringBuilder cells = new StringBuilder();
            for (int j = 0; j < row.getChildCount(); j++) {
                cells.append(j == 0 ? "" : " ").append(((TextView) row.getChildAt(j)).getText());
            }
            rows.add(cells.toString());
        }
        return rows;
    }

    /**
     * Searches depth first and returns the first match in child order, or null, so a test can also
     * check that a text has gone.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void opensWithBatchesCollegesAndCoursesAndSelectsTheNamedCollege() throws Exception {
        // College 1 has several batches and colleges; the first batch and the first course are
        // shown, and the college spinner shows the name given at launch.
        open(1, "测试大学");
        // The school section and the profession section each start with the same choices.
        for (int id : new int[]{R.id.school_batch_spinner, R.id.major_batch_spinner}) {
            assertEquals("本科一批", text(id));
        }
        for (int id : new int[]{R.id.school_school_spinner, R.id.major_school_spinner}) {
            assertEquals("测试大学", text(id));
        }
        for (int id : new int[]{R.id.school_course_spinner, R.id.major_course_spinner}) {
            assertEquals("文科", text(id));
        }
        for (int id : new int[]{R.id.layout_school_school_spinner, R.id.layout_school_batch_spinner, R.id.layout_school_course_spinner,
                R.id.layout_major_school_spinner, R.id.layout_major_batch_spinner, R.id.layout_major_course_spinner}) {
            assertTrue(shown(id));
        }
        assertFalse(shown(R.id.university_fsx_error));
    }

    @Test
    public void collegeWithoutBatchesHidesTheCoursesAndSaysDataIsBeingSorted() throws Exception {
        // College 2 has no batches, so both course rows hide and the error view shows the sorting
        // message.
        open(2, "测试学院");
        assertFalse(shown(R.id.layout_school_course_spinner));
        assertFalse(shown(R.id.layout_major_course_spinner));
        assertTrue(shown(R.id.university_fsx_error));
        assertEquals("数据整理中...", text(R.id.university_fsx_error_text));
    }

    @Test
    public void unreachableServerShowsTheErrorPageWhoseButtonLoadsAgain() throws Exception {
        // With no server the first request fails and the error page fills the page, and the batch
        // spinner counts as not shown because an ancestor is hidden.
        Screen.stop();
        open(1, "测试大学");
        View page = activity.findViewById(R.id.university_fsx_progress);
        assertNotNull(find(page, Constant.ERROR_TITLE));
        assertNotNull(find(page, Constant.ERROR_CONTEXT));
        assertFalse(activity.findViewById(R.id.school_batch_spinner).isShown());

        // The new server binds the same port, so HttpData's unchanged base URL reaches it again.
        serve();
        find(page, Constant.ERROR_BUTTON).performClick();
        // The error page disappears on the click itself, but the spinners stay hidden until the
        // reloaded answers arrive.
        assertNull(find(page, Constant.ERROR_TITLE));
        assertFalse(activity.findViewById(R.id.school_batch_spinner).isShown());
        Screen.settle();
        assertTrue(activity.findViewById(R.id.school_batch_spinner).isShown());
        assertEquals("本科一批", text(R.id.school_batch_spinner));
    }

    @Test
    public void chartShowsMinimumScoresAndTheCourseControlLineByYear() throws Exception {
        open(1, "测试大学");
        assertFalse(shown(R.id.university_fsx_chart_bj));
        LineData data = chart().getData();
        // One empty label pads each end, so the three years sit at x 1 to 3.
        assertEquals(Arrays.asList("", "2015", "2016", "2017", ""), data.getXVals());
        assertEquals("最低分", data.getDataSets().get(0).getLabel());
        assertEquals("省控线", data.getDataSets().get(1).getLabel());
        // The first data set holds the minimum scores and the second holds the control line for
        // the chosen course.
        assertEquals("[560@1, 570@2, 580@3]", points(0));
        assertEquals("[500@1, 510@2, 520@3]", points(1));

        // 理科: sciences control line; zero scores give no point.
        pick(R.id.school_course_spinner, 1);
        assertEquals("[540@1, 550@3]", points(0));
        assertEquals("[480@1, 490@2]", points(1));
    }

    @Test
    public void withoutControlLinesForTheBatchOrTheProvinceTheChartShowsTheMinimumScoresAlone() throws Exception {
        open(1, "测试大学");
        // The batch at index 1 has no control lines, so only the minimum set has points, and the
        // placeholder stays hidden.
        pick(R.id.school_batch_spinner, 1);
        assertFalse(shown(R.id.university_fsx_chart_bj));
        assertEquals("[520@1]", points(0));
        assertEquals("[]", points(1));

        // The province id is a static that the next screen's requests use, so reopening after this
        // change asks for province 2, which has no control lines.
        Constant.provinceId = "2";
        open(1, "测试大学");
        assertFalse(shown(R.id.university_fsx_chart_bj));
        assertEquals("[590@1]", points(0));
        assertEquals("[]", points(1));
    }

    @Test
    public void leftAxisSpansTheScoresWithAMarginWithin0To750() throws Exception {
        open(1, "测试大学");
        // With points from 500 to 580, the axis runs from 460 to 640.
        assertEquals("460-640", axis());
        pick(R.id.school_school_spinner, 0);
        // The college at index 0 has a single point of 10, and the axis then runs from 0 to 750.
        assertEquals("0-750", axis());

        // College 4 returns no points at all, yet the axis still has bounds, from 100 to 750.
        open(4, "测试职院");
        assertEquals("100-750", axis());
        assertEquals("[]", points(0));
        assertEquals("[]", points(1));
    }

    @Test
    public void professionListShowsEachProfessionsScoresUnderTheYears() throws Exception {
        open(1, "测试大学");
        assertEquals("2015 2016 2017", years());
        assertEquals(Arrays.asList("汉语言文学 575 578 585", "法学 580 582 590"), rows());

        // A first profession with fewer than three years of scores.
        pick(R.id.major_batch_spinner, 1);
        // Only the first header is filled, and the single profession's missing cells show "-".
        assertEquals("2017  ", years());
        assertEquals(Arrays.asList("新专业 530 - -"), rows());
    }

    @Test
    public void singleChoicesAreHiddenAndEmptyAnswersSwitchToCourse0Once() throws Exception {
        // College 3 offers one college and one batch, so those rows hide; its answers for 文科,
        // course 1, are empty, so both course spinners move to 理科, course 0, and the placeholder
        // and the matching message show.
        open(3, "测试专科");
        for (int id : new int[]{R.id.layout_school_school_spinner, R.id.layout_school_batch_spinner,
                R.id.layout_major_school_spinner, R.id.layout_major_batch_spinner}) {
            assertFalse(shown(id));
        }
        assertEquals("理科", text(R.id.school_course_spinner));
        assertEquals("理科", text(R.id.major_course_spinner));
        assertTrue(shown(R.id.university_fsx_chart_bj));
        assertEquals("该院校在该批次该科类不招生", text(R.id.university_fsx_error_text));

        // Picking 文科 again holds, because the switch to course 0 does not happen a second time.
        pick(R.id.school_course_spinner, 0);
        pick(R.id.major_course_spinner, 0);
        assertEquals("文科", text(R.id.school_course_spinner));
        assertEquals("文科", text(R.id.major_course_spinner));
    }

    @Test
    public void failedRequestsShowTheChartPlaceholderAndTheListText() throws Exception {
        open(1, "测试大学");
        // Stopping the server after the first load makes every later request fail.
        Screen.stop();
        pick(R.id.school_course_spinner, 1);
        assertTrue(shown(R.id.university_fsx_chart_bj));
        pick(R.id.major_course_spinner, 1);
        // A failed profession request shows the text with two dots, unlike the three-dot text for
        // a college without batches.
        assertTrue(shown(R.id.university_fsx_error));
        assertEquals("数据整理中..", text(R.id.university_fsx_error_text));
    }

    @Test
    public void pickingReloadsWhileTheLoadingDialogShows() throws Exception {
        open(1, "测试大学");
        // Screen.pick without a settle leaves the answer pending, so the loading dialog and the
        // emptied list can be seen before it arrives.
        Screen.pick((NiceSpinner) activity.findViewById(R.id.major_course_spinner), 1);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.university_fsx_listview)).getAdapter().getItemCount());
        Screen.settle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(Arrays.asList("计算机科学与技术 560 565 570"), rows());

        Screen.pick((NiceSpinner) activity.findViewById(R.id.school_school_spinner), 0);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        Screen.settle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Picking another college reloads the chart as well.
        assertEquals("[10@1]", points(0));
    }

    @Test
    public void vipOverlaysCoverChartAndListAndTheirButtonsOpenAcademicPlanning() throws Exception {
        open(1, "测试大学");
        // Each pair holds an overlay and its VIP button.
        for (int[] overlay : new int[][]{{R.id.university_fsx_chart_blurview, R.id.university_fsx_chart_blurview_vip},
                {R.id.university_fsx_blurview, R.id.university_fsx_blurview_vip}}) {
            assertTrue(shown(overlay[0]));
            activity.findViewById(overlay[1]).performClick();
            // getNextStartedActivity takes the intent off the queue, so each pass checks the start
            // made by its own click.
            assertEquals(AcademicPlanningActivity.class.getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }

        // With VIP set, a newly opened screen leaves both overlays hidden.
        UserUtil.setJurisdiction(true);
        open(1, "测试大学");
        assertFalse(shown(R.id.university_fsx_chart_blurview));
        assertFalse(shown(R.id.university_fsx_blurview));
    }

    @Test
    public void professionEntryOpensTheCollegesProfessions() throws Exception {
        open(1, "测试大学");
        activity.findViewById(R.id.university_fsx_profession_enter).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(CollegeProfessionEnterActivity.class.getName(), intent.getComponent().getClassName());
        // The started activity receives the screen's CollegeId, which is 1 here.
        assertEquals(1, intent.getIntExtra("CollegeId", 0));
    }

    @Test
    public void controlLinesAreGroupedByBatches1To5InAscendingOrder() {
        // Six lines in batches 3, 1, 7, 3, 0 and 5, with the two batch-3 lines in year order.
        List<SKXjson> lines = new Gson().fromJson("[{\"Batch\":3,\"Year\":2015},{\"Batch\":1},{\"Batch\":7},{\"Batch\":3,\"Year\":2016},{\"Batch\":0},{\"Batch\":5}]",
                new TypeToken<List<SKXjson>>() {
                }.getType());
        // The grouping works on a fragment that was never attached.
        Map<Integer, ArrayList<SKXjson>> grouped = new UniversityFSXFragment().groupByBatch(lines);
        // Batches 0 and 7 lie outside 1 to 5 and are dropped, and the remaining keys come back in
        // ascending order.
        assertEquals(Arrays.asList(1, 3, 5), new ArrayList<>(grouped.keySet()));
        // Within a batch the lines keep their input order, so the second batch-3 line is the later
        // year.
        assertEquals(2016, grouped.get(3).get(1).getYear());
        // An empty map sorts to null, not to an empty map.
        assertNull(UniversityFSXFragment.sortMapByKey(new HashMap<Integer, ArrayList<SKXjson>>()));
    }
}
