/*
 * Shows a college's admission score lines in two sections: a line chart of the college's yearly
 * minimum scores against the province control line, and a list of minimum scores per profession.
 * After the view is built, it requests the college's batches and college codes and fills the
 * batch, college and course spinners from the first result. It then requests the province control
 * lines, and that result triggers the chart request, while the profession list is requested
 * alongside. Choices are kept in two sets of fields, school* for the chart and major* for the
 * list, so a spinner change re-requests only its own section while a loading dialog shows. Blur
 * overlays cover both sections when UserUtil.isJurisdiction() is false.
 */
package com.talsavel.youzy.jg01.Fragment.SchoolInfo;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talsavel.youzy.jg01.Adapter.SchoolMajorFsxAdapter;
import com.talsavel.youzy.jg01.Constant.Constant;
import com.talsavel.youzy.jg01.Constant.Lists;
import com.talsavel.youzy.jg01.Dialog.MyDialogloging;
import com.talsavel.youzy.jg01.Entity.School.BirefProfessionFractionDto;
import com.talsavel.youzy.jg01.Entity.School.BirefProfessionFractionOutput;
import com.talsavel.youzy.jg01.Entity.School.CollegeBathsAndUCodes;
import com.talsavel.youzy.jg01.Entity.School.SKXjson;
import com.talsavel.youzy.jg01.Entity.School.SchoolYxfsxDto;
import com.talsavel.youzy.jg01.R;
import com.talsavel.youzy.jg01.RxjavaRetrofit.HttpData;
import com.talsavel.youzy.jg01.UI.AcademicPlanning.AcademicPlanningActivity;
import com.talsavel.youzy.jg01.UI.SchoolInfo.CollegeProfessionEnterActivity;
import com.talsavel.youzy.jg01.Util.UserUtil;
import com.talsavel.youzy.jg01.Widget.NiceSpinner.NiceSpinner;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.LargeValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.xiaochao.lcrapiddeveloplibrary.viewtype.ProgressActivity;

import eightbitlab.com.blurview.BlurView;
import eightbitlab.com.blurview.RenderScriptBlur;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import rx.Observer;

/*
* 院校数据 -- 分数线
* */
public class UniversityFSXFragment extends Fragment implements View.OnClickListener {

    /**
     * Latest college score rows for the chart, replaced on each initdate() result; getMinScore()
     * reads it when building chart points.
     */
    private List<SchoolYxfsxDto> list = new ArrayList<>();
    /**
     * Raw province control-line rows from skx(), kept before they are grouped into list_info.
     */
    public List<SKXjson> SkxJsonList = new ArrayList<>();
    /**
     * Control lines keyed by batch number in ascending key order. It becomes null when
     * groupByBatch() finds no batch from 1 to 5, which is why initdate() checks it for null before
     * the lookup.
     */
    private Map<Integer, ArrayList<SKXjson>> list_info = new HashMap<>();
    /**
     * Every positive score shown on the chart (college max and min, arts and science control
     * lines), sorted ascending so chartLine() can read the lowest and highest to set the left axis
     * range.
     */
    private List<Integer> ScoreList = new ArrayList<>();

    /**
     * Rows handed to the list adapter; each row's getMinScoreModel() also supplies the header
     * years.
     */
    private List<BirefProfessionFractionDto> zyfsxList = new ArrayList<>();//专业分数线

    /**
     * Read from the fragment arguments in onCreate(); used for the first request, for the retry in
     * toError() and as the extra passed to CollegeProfessionEnterActivity.
     */
    private int CollegeId;//院校Id
    /**
     * Name from the arguments, matched against the college names in the first response to pick the
     * college the spinners start on.
     */
    private String schoolname;


    //控件
    private LinearLayout layoutSchoolSchoolSpinner;
    private NiceSpinner schoolSchoolSpinner;
    private LinearLayout layoutSchoolBatchSpinner;
    private NiceSpinner schoolBatchSpinner;
    private LinearLayout layoutSchoolCourseSpinner;
    private NiceSpinner schoolCourseSpinner;
    private LinearLayout layoutMajorSchoolSpinner;
    private NiceSpinner majorSchoolSpinner;
    private LinearLayout layoutMajorBatchSpinner;
    private NiceSpinner majorBatchSpinner;
    private LinearLayout layoutMajorCourseSpinner;
    private NiceSpinner majorCourseSpinner;
    private ImageView university_fsx_chart_bj;
    private LineChart universityFsxChart;
    private RecyclerView universityFsxListview;
    private LinearLayout universityFsxError;
    private ProgressActivity universityFsxProgress;

    private LinearLayout universityFsxChartBlurviewLayout;
    private BlurView universityFsxChartBlurview;
    private LinearLayout universityFsxBlurviewLayout;
    private BlurView universityFsxBlurview;
    private Button universityFsxChartBlurviewVip;
    private Button universityFsxBlurviewVip;


    private TextView universityFsxProfessionTextYear1;
    private TextView universityFsxProfessionTextYear2;
    private TextView universityFsxProfessionTextYear3;
    private TextView universityFsxErrorText;

    private LinearLayout universityFsxProfessionEnter;


    private SchoolMajorFsxAdapter mQuickAdapter;

    private List<String> batchName = new ArrayList<>();
    private List<String> schoolNames = new ArrayList<>();

    List<Map.Entry<String, String>> batchList = new ArrayList<Map.Entry<String, String>>();
    private CollegeBathsAndUCodes batchAndUcode;


    private Boolean yxfsx_type_wk = true;
    private int batch_position = 0;
    /**
     * College code, batch and course for the profession list; they change only through the major*
     * spinners, the initial load and the one-time course fallback.
     */
    String majorUcode = "";//默认院校Ucode
    int majorBatch = 0;//默认批次
    int majorCourse = 0;

    /**
     * The same three values for the chart. Course starts at 1, which getControlLine() pairs with
     * the arts control-line score; 0 pairs with the sciences score.
     */
    String schoolUcode = "";
    int schoolBatch = 0;
    int schoolCourse = 1;

    /**
     * Control lines for the batch currently charted, picked in initdate() and read by
     * getControlLine().
     */
    private List<SKXjson> skxJson;
    /**
     * Years of the current chart rows, ascending; they set both the x-axis labels and the order in
     * which points are placed.
     */
    private List<Integer> year = new ArrayList<>();

    /**
     * Loading dialog shown by each spinner handler and dismissed in the completion and error
     * callbacks of the requests.
     */
    private MyDialogloging dialogloging;

    /**
     * Allow the automatic switch from course 1 to course 0 on an empty result. No code in this
     * class sets them back to true, so each section falls back at most once while this fragment
     * instance lives.
     */
    private boolean isMajorCourse = true;
    private boolean isSchoolCourse = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment must be created with an arguments bundle; a missing CollegeId reads as 0
        // and a missing schoolname as null.
        CollegeId = getArguments().getInt("CollegeId");
        schoolname = getArguments().getString("schoolname");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The dialog is built here, before any spinner handler can call show() on it, and taps
        // outside it do not close it.
        dialogloging = new MyDialogloging(getContext(), R.style.MyDialog1);
        dialogloging.setCanceledOnTouchOutside(false);
        return inflater.inflate(R.layout.fragment_university_fsx, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views must be bound before setListener() uses them and before the response callbacks
        // write to them.
        findview(view);
        setListener();
        // Starts the loading chain; toError() restarts it from the same call.
        initDataBatchAndUCode(CollegeId, Constant.provinceId);
    }


    /**
     * 按value降序排序Map的条目
     */
    private List<Map.Entry<String, String>> MapSort(Map<String, String> map) {
        // Copies the entries so sorting does not touch the map.
        List<Map.Entry<String, String>> list_Data = new ArrayList<Map.Entry<String, String>>(map.entrySet());

        Collections.sort(list_Data, new Comparator<Map.Entry<String, String>>() {
            public int compare(Map.Entry<String, String> o1, Map.Entry<String, String> o2) {
                // Returns 1 when o2's value is greater or equal, so larger values come first; with
                // values "b" and "a" the order becomes b, a. A pair involving a null value returns
                // -1.
                if (o2.getValue() != null && o1.getValue() != null
                        && o2.getValue().compareTo(o1.getValue()) >= 0) {
                    return 1;
                } else {
                    return -1;
                }
            }
        });

        return list_Data;
    }


    private void setListener() {
        universityFsxProfessionEnter.setOnClickListener(this);
        // Spinner positions index straight into the response lists, which holds because the
        // spinner names were added in the same order; batchAndUcode must already be loaded.
        schoolBatchSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                dialogloging.show();
                schoolBatch = batchAndUcode.getCSPBaths().get(position).getBatch();
                initdate(schoolUcode, schoolBatch, schoolCourse);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Chooses the college code for the chart and reloads it with the current batch and course.
        schoolSchoolSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                dialogloging.show();
                schoolUcode = batchAndUcode.getCollegeUCodes().get(position).getUCode();
                initdate(schoolUcode, schoolBatch, schoolCourse);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        schoolCourseSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 maps to course 1 and position 1 to course 0; the reverse order in the
                // values must be kept when the spinner's entries change.
                switch (position) {
                    case 0:
                        dialogloging.show();
                        schoolCourse = 1;
                        initdate(schoolUcode, schoolBatch, schoolCourse);
                        break;
                    case 1:
                        dialogloging.show();
                        schoolCourse = 0;
                        initdate(schoolUcode, schoolBatch, schoolCourse);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        majorBatchSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Clears the profession list before the request, so old rows are not shown if the
                // new result is empty or fails.
                dialogloging.show();
                mQuickAdapter.setNewData(null);
                majorBatch = batchAndUcode.getCSPBaths().get(position).getBatch();
                initdateZyfsx(majorUcode, majorBatch, majorCourse);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        majorSchoolSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                dialogloging.show();
                // Same clearing as for the batch change, here through removeAll().
                mQuickAdapter.removeAll();
                majorUcode = batchAndUcode.getCollegeUCodes().get(position).getUCode();
                initdateZyfsx(majorUcode, majorBatch, majorCourse);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        majorCourseSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Same position-to-course mapping as the chart's course spinner.
                switch (position) {
                    case 0:
                        dialogloging.show();
                        mQuickAdapter.removeAll();
                        majorCourse = 1;
                        initdateZyfsx(majorUcode, majorBatch, majorCourse);
                        break;
                    case 1:
                        dialogloging.show();
                        mQuickAdapter.removeAll();
                        majorCourse = 0;
                        initdateZyfsx(majorUcode, majorBatch, majorCourse);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Both access buttons share one onClick branch.
        universityFsxChartBlurviewVip.setOnClickListener(this);
        universityFsxBlurviewVip.setOnClickListener(this);

    }

    private void findview(View view) {
        layoutSchoolSchoolSpinner = view.findViewById(R.id.layout_school_school_spinner);
        schoolSchoolSpinner = view.findViewById(R.id.school_school_spinner);
        layoutSchoolBatchSpinner = view.findViewById(R.id.layout_school_batch_spinner);
        schoolBatchSpinner = view.findViewById(R.id.school_batch_spinner);
        layoutSchoolCourseSpinner = view.findViewById(R.id.layout_school_course_spinner);
        schoolCourseSpinner = view.findViewById(R.id.school_course_spinner);
        universityFsxProfessionEnter = view.findViewById(R.id.university_fsx_profession_enter);
        universityFsxErrorText = view.findViewById(R.id.university_fsx_error_text);
        universityFsxError = view.findViewById(R.id.university_fsx_error);
        universityFsxProgress = view.findViewById(R.id.university_fsx_progress);
        layoutMajorSchoolSpinner = view.findViewById(R.id.layout_major_school_spinner);
        majorSchoolSpinner = view.findViewById(R.id.major_school_spinner);
        layoutMajorBatchSpinner = view.findViewById(R.id.layout_major_batch_spinner);
        majorBatchSpinner = view.findViewById(R.id.major_batch_spinner);
        layoutMajorCourseSpinner = view.findViewById(R.id.layout_major_course_spinner);
        majorCourseSpinner = view.findViewById(R.id.major_course_spinner);
        university_fsx_chart_bj = view.findViewById(R.id.university_fsx_chart_bj);
        universityFsxChart = view.findViewById(R.id.university_fsx_chart);
        universityFsxListview = view.findViewById(R.id.university_fsx_listview);
        universityFsxChartBlurviewLayout = view.findViewById(R.id.university_fsx_chart_blurview_layout);
        universityFsxChartBlurview = view.findViewById(R.id.university_fsx_chart_blurview);
        universityFsxBlurviewLayout = view.findViewById(R.id.university_fsx_blurview_layout);
        universityFsxBlurview = view.findViewById(R.id.university_fsx_blurview);
        universityFsxChartBlurviewVip = view.findViewById(R.id.university_fsx_chart_blurview_vip);
        universityFsxBlurviewVip = view.findViewById(R.id.university_fsx_blurview_vip);
        universityFsxProfessionTextYear1 = view.findViewById(R.id.university_fsx_profession_text_year1);
        universityFsxProfessionTextYear2 = view.findViewById(R.id.university_fsx_profession_text_year2);
        universityFsxProfessionTextYear3 = view.findViewById(R.id.university_fsx_profession_text_year3);

        // The page starts in its loading state; initDataBatchAndUCode() switches it to content or
        // toError() to the error layout.
        universityFsxProgress.showLoading();

        universityFsxListview.setLayoutManager(new LinearLayoutManager(getContext()));
        // Adapter starts with no data; initdateZyfsx() fills it.
        mQuickAdapter = new SchoolMajorFsxAdapter(R.layout.item_university_fsx_listview_layout, null);
        universityFsxListview.setAdapter(mQuickAdapter);

        // Both blur views use the window's background and radius 5 over their own container
        // layouts.
        Drawable windowBackground = getActivity().getWindow().getDecorView().getBackground();
        universityFsxChartBlurview.setupWith(universityFsxChartBlurviewLayout)
                .windowBackground(windowBackground)
                .blurAlgorithm(new RenderScriptBlur(getActivity(), true))
                .blurRadius(5);

        universityFsxBlurview.setupWith(universityFsxBlurviewLayout)
                .windowBackground(windowBackground)
                .blurAlgorithm(new RenderScriptBlur(getActivity(), true))
                .blurRadius(5);

        // Access decides whether the overlays hide the chart and the list; it is read once when
        // the view is built.
        if (UserUtil.isJurisdiction()) {
            universityFsxChartBlurview.setVisibility(View.GONE);
            universityFsxBlurview.setVisibility(View.GONE);
        } else {
            universityFsxChartBlurview.setVisibility(View.VISIBLE);
            universityFsxBlurview.setVisibility(View.VISIBLE);

        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.university_fsx_profession_enter:
                // Opens the profession entry screen for the same college.
                Intent intent = new Intent(getContext(), CollegeProfessionEnterActivity.class);
                intent.putExtra("CollegeId", CollegeId);
                startActivity(intent);
                break;
            case R.id.university_fsx_chart_blurview_vip:
            case R.id.university_fsx_blurview_vip:
                startActivity(new Intent(getActivity(), AcademicPlanningActivity.class));
                break;
        }
    }

    //初始化数据
    private void initDataBatchAndUCode(int id, String provinceId) {
        // Fetches batches and college codes for this college and the current province.
        HttpData.getInstance().HttpCollegeBatchAndUCode(id, provinceId, new Observer<List<CollegeBathsAndUCodes>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure shows the error layout, whose button retries this request.
                        toError();
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(List<CollegeBathsAndUCodes> collegeBathsAndUCodes) {
                        // Only the first element of the response is used; it is kept so the
                        // spinner handlers can map positions back to batch numbers and codes.
                        batchAndUcode = collegeBathsAndUCodes.get(0);
                        if (collegeBathsAndUCodes.get(0).getCSPBaths().size() > 0) {
                            for (CollegeBathsAndUCodes.CSPBathsBean batch : collegeBathsAndUCodes.get(0).getCSPBaths()) {
                                batchName.add(batch.getBatchName());
                            }
                            majorBatchSpinner.attachDataSource(batchName);
                            schoolBatchSpinner.attachDataSource(batchName);
                            // Both sections start on the first batch in the response.
                            majorBatch = collegeBathsAndUCodes.get(0).getCSPBaths().get(0).getBatch();
                            schoolBatch = collegeBathsAndUCodes.get(0).getCSPBaths().get(0).getBatch();
                            // With fewer than two batches there is nothing to choose, so both
                            // batch spinners are hidden.
                            if (collegeBathsAndUCodes.get(0).getCSPBaths().size() < 2) {
                                layoutMajorBatchSpinner.setVisibility(View.GONE);
                                layoutSchoolBatchSpinner.setVisibility(View.GONE);
                            } else {
                                layoutMajorBatchSpinner.setVisibility(View.VISIBLE);
                                layoutSchoolBatchSpinner.setVisibility(View.VISIBLE);
                            }
                        }
                        if (collegeBathsAndUCodes.get(0).getCollegeUCodes().size() > 0) {
                            for (CollegeBathsAndUCodes.CollegeUCodesBean ucode : collegeBathsAndUCodes.get(0).getCollegeUCodes()) {
                                schoolNames.add(ucode.getCollegeName());
                            }
                            majorSchoolSpinner.attachDataSource(schoolNames);
                            schoolSchoolSpinner.attachDataSource(schoolNames);
                            // Looks for the college named in the arguments. Each non-matching
                            // index sets the codes to the first college, and a match sets them to
                            // its own code, selects it and stops, so an absent name leaves the
                            // first college chosen. Example: names [A, B, C] with schoolname B
                            // takes index 1.
                            for (int j = 0; j < collegeBathsAndUCodes.get(0).getCollegeUCodes().size(); j++) {
                                if (!collegeBathsAndUCodes.get(0).getCollegeUCodes().get(j).getCollegeName().equals(schoolname)) {
                                    majorUcode = collegeBathsAndUCodes.get(0).getCollegeUCodes().get(0).getUCode();
                                    schoolUcode = collegeBathsAndUCodes.get(0).getCollegeUCodes().get(0).getUCode();
                                } else {
                                    majorUcode = collegeBathsAndUCodes.get(0).getCollegeUCodes().get(j).getUCode();
                                    schoolUcode = collegeBathsAndUCodes.get(0).getCollegeUCodes().get(j).getUCode();
                                    majorSchoolSpinner.setSelectedIndex(j);
                                    schoolSchoolSpinner.setSelectedIndex(j);
                                    break;
                                }
                            }
                            // A single college code hides both college spinners.
                            if (collegeBathsAndUCodes.get(0).getCollegeUCodes().size() < 2) {
                                layoutMajorSchoolSpinner.setVisibility(View.GONE);
                                layoutSchoolSchoolSpinner.setVisibility(View.GONE);
                            } else {
                                layoutMajorSchoolSpinner.setVisibility(View.VISIBLE);
                                layoutSchoolSchoolSpinner.setVisibility(View.VISIBLE);
                            }
                        }
                        // Both sections start on course 1, matching the course spinners' first
                        // position.
                        majorCourse = 1;
                        schoolCourse = 1;
                        majorCourseSpinner.attachDataSource(Lists.getCourseName());
                        schoolCourseSpinner.attachDataSource(Lists.getCourseName());
                        // Loads data only when a batch number other than 0 and a college code were
                        // found. skx() leads to the chart request once control lines arrive, and
                        // the profession list is requested right away; otherwise the error text is
                        // shown and the course spinners are hidden.
                        if (majorBatch != 0 && !majorUcode.equals("")) {
                            skx(Constant.provinceId);
                            initdateZyfsx(majorUcode, majorBatch, majorCourse);
                            universityFsxError.setVisibility(View.GONE);
                            layoutMajorCourseSpinner.setVisibility(View.VISIBLE);
                            layoutSchoolCourseSpinner.setVisibility(View.VISIBLE);
                        } else {
                            universityFsxError.setVisibility(View.VISIBLE);
                            universityFsxErrorText.setText("数据整理中...");
                            layoutMajorCourseSpinner.setVisibility(View.GONE);
                            layoutSchoolCourseSpinner.setVisibility(View.GONE);
                        }
                        // Content shows whether or not data was found, since the no-data case has
                        // its own error text.
                        universityFsxProgress.showContent();
                    }
                }
        );
    }

    //院校专业分数线
    public void initdateZyfsx(String ucode, int batch, int course) {
        // Requests minimum scores per profession for the chosen college code, course and batch.
        HttpData.getInstance().HttpCollegeProfessionMinScore(ucode, course, batch, new Observer<List<BirefProfessionFractionOutput>>() {
                    @Override
                    public void onCompleted() {
                        // Dismissal errors are caught and printed so the callback still finishes.
                        try {
                            dialogloging.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            dialogloging.dismiss();
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                        // Failure shows the error text over the list without clearing it.
                        universityFsxError.setVisibility(View.VISIBLE);
                        universityFsxErrorText.setText("数据整理中..");
                    }

                    @Override
                    public void onNext(List<BirefProfessionFractionOutput> birefProfessionFractionOutputs) {
                        // Only the first element of the response holds the profession rows.
                        zyfsxList = birefProfessionFractionOutputs.get(0).getBirefProfessionFractionModel();
                        if (zyfsxList.size() == 0) {
                            // On the first empty result for course 1, switches to course 0, moves
                            // the spinner to match and requests again. The error text below is
                            // still set and stays until the new result hides it.
                            if (majorCourse == 1 && isMajorCourse) {
                                majorCourse = 0;
                                isMajorCourse = false;
                                majorCourseSpinner.setSelectedIndex(1);
                                initdateZyfsx(majorUcode, majorBatch, majorCourse);
                            }
                            universityFsxError.setVisibility(View.VISIBLE);
                            universityFsxErrorText.setText("该院校在该批次该科类不招生");
                        } else {
                            universityFsxError.setVisibility(View.GONE);
                            // The three header years come from the first profession's first three
                            // score entries. A header with no entry of its own is left blank.
                            universityFsxProfessionTextYear1.setText(zyfsxList.get(0).getMinScoreModel().size() > 0 ? zyfsxList.get(0).getMinScoreModel().get(0).getYear()+"" : "");
                            universityFsxProfessionTextYear2.setText(zyfsxList.get(0).getMinScoreModel().size() > 1 ? zyfsxList.get(0).getMinScoreModel().get(1).getYear()+"" : "");
                            universityFsxProfessionTextYear3.setText(zyfsxList.get(0).getMinScoreModel().size() > 2 ? zyfsxList.get(0).getMinScoreModel().get(2).getYear()+"" : "");
                            // Hands the new rows to the adapter, replacing the rows it held.
                            mQuickAdapter.setNewData(zyfsxList);
                        }
                    }

                }
        );
    }

    //获取院校数据接口方法
    public void initdate(String ucode, final int batch, final int course) {
        // Requests college score rows for the current province, passing course and batch as
        // strings.
        HttpData.getInstance().HttpDataToYxfsxInfo(Constant.provinceId, ucode, course + "", batch + "", new Observer<List<SchoolYxfsxDto>>() {
                    @Override
                    public void onCompleted() {
                        try {
                            dialogloging.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the placeholder covers the chart and the old chart data
                        // stays.
                        university_fsx_chart_bj.setVisibility(View.VISIBLE);
                        try {
                            dialogloging.dismiss();
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(List<SchoolYxfsxDto> schoolYxfsxDtos) {
                        list = schoolYxfsxDtos;

                        //当前批次选择文科没数据则自动选择理科
                        if (list.size() == 0) {
                            if (schoolCourse == 1 && isSchoolCourse) {
                                schoolCourse = 0;
                                isSchoolCourse = false;
                                // Moves the spinner to course 0 to match the new value before the
                                // second request.
                                schoolCourseSpinner.setSelectedIndex(1);
                                initdate(schoolUcode, schoolBatch, schoolCourse);
                            }
                            // The placeholder covers the chart until a result with rows arrives.
                            university_fsx_chart_bj.setVisibility(View.VISIBLE);
                        } else {
                            // Rebuilds the year list from scratch, one entry per row, ascending.
                            year.removeAll(year);
                            for (SchoolYxfsxDto school : list) {
                                year.add(school.getYear());
                            }
                            Collections.sort(year);
                            university_fsx_chart_bj.setVisibility(View.GONE);
                            // Province control lines for the selected batch. This map is filled by
                            // skx() before skx() calls initdate(). A batch without control lines, or
                            // a lookup before skx() has filled the map, gets an empty list, so the
                            // chart shows the college's scores alone.
                            skxJson = list_info != null && list_info.get(batch) != null ? list_info.get(batch) : new ArrayList<SKXjson>();//获取当前批次的所有省控线
                            // Rebuilds the score range from scratch. Zero and negative scores are
                            // left out so missing values do not pull the axis down to zero.
                            ScoreList.removeAll(ScoreList);
                            for (SchoolYxfsxDto school : list) {
                                if (school.getMaxScore() > 0) {
                                    ScoreList.add(school.getMaxScore());
                                }
                                if (school.getMinScore() > 0) {
                                    ScoreList.add(school.getMinScore());
                                }
                            }
                            // Both arts and sciences control lines are added whatever the course,
                            // so the axis range covers either line.
                            for (SKXjson skx : skxJson) {
                                if (skx.getArtsScore() > 0) {
                                    ScoreList.add(skx.getArtsScore());
                                }
                                if (skx.getSciencesScore() > 0) {
                                    ScoreList.add(skx.getSciencesScore());
                                }
                            }
                            Collections.sort(ScoreList);
                            // Draws with the batch and course this request was made for, which are
                            // the final parameters rather than the fields.
                            chartLine(course, batch);//当前批次的省控线
                        }

                    }
                }
        );
    }

    //获取省控线
    public void skx(String provinceid) {
        // Fetches all control lines for the province; both of its outcomes go on to request the
        // chart.
        HttpData.getInstance().HttpDataToSKXList(provinceid, new Observer<List<SKXjson>>() {
            @Override
            public void onCompleted() {
                try {
                    dialogloging.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                try {
                    dialogloging.dismiss();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                // Without control lines the school chart is still requested; it shows the
                // college's scores alone, or the placeholder if that request fails too.
                initdate(schoolUcode, schoolBatch, schoolCourse);
            }

            @Override
            public void onNext(List<SKXjson> skXjsons) {
                // Keeps the raw rows and groups them by batch before the chart request, so
                // initdate() can find the lines for its batch.
                SkxJsonList = skXjsons;
                list_info = groupByBatch(SkxJsonList);
                initdate(schoolUcode, schoolBatch, schoolCourse);
            }
        });
    }

    /**
     * Groups rows by batch in two passes: the first creates an empty list for each batch from 1 to
     * 5 that appears, the second appends the rows. Rows of any other batch are dropped. Example:
     * batches [2, 1, 2, 7] give {1: one row, 2: two rows}.
     */
    public Map<Integer, ArrayList<SKXjson>> groupByBatch(List<SKXjson> list) {
        Map<Integer, ArrayList<SKXjson>> list_info = new HashMap<Integer, ArrayList<SKXjson>>();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getBatch() == 1) {
                list_info.put(list.get(i).getBatch(), new ArrayList<SKXjson>());
            } else if (list.get(i).getBatch() == 2) {
                list_info.put(list.get(i).getBatch(), new ArrayList<SKXjson>());
            } else if (list.get(i).getBatch() == 3) {
                list_info.put(list.get(i).getBatch(), new ArrayList<SKXjson>());
            } else if (list.get(i).getBatch() == 4) {
                list_info.put(list.get(i).getBatch(), new ArrayList<SKXjson>());
            } else if (list.get(i).getBatch() == 5) {
                list_info.put(list.get(i).getBatch(), new ArrayList<SKXjson>());
            }
        }
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getBatch() == 1) {
                list_info.get(1).add(list.get(i));
            } else if (list.get(i).getBatch() == 2) {
                list_info.get(2).add(list.get(i));
            } else if (list.get(i).getBatch() == 3) {
                list_info.get(3).add(list.get(i));
            } else if (list.get(i).getBatch() == 4) {
                list_info.get(4).add(list.get(i));
            } else if (list.get(i).getBatch() == 5) {
                list_info.get(5).add(list.get(i));
            }
        }
        // Returns null when no row had a batch from 1 to 5, including an empty input.
        return sortMapByKey(list_info);

    }

    /**
     * Copies the map into a TreeMap ordered by ascending key; null or empty input returns null
     * rather than an empty map.
     */
    public static Map<Integer, ArrayList<SKXjson>> sortMapByKey(Map<Integer, ArrayList<SKXjson>> map) {
        if (map == null || map.isEmpty()) {
            return null;
        }
        Map<Integer, ArrayList<SKXjson>> sortMap = new TreeMap<Integer, ArrayList<SKXjson>>(
                new Comparator<Integer>() {
                    public int compare(Integer lhs, Integer rhs) {
                        return lhs.compareTo(rhs);
                    }
                });
        sortMap.putAll(map);
        return sortMap;
    }

    //画分数线图
    private void chartLine(int iswk, int batchId) {
        // Removes the description text and the grid background.
        universityFsxChart.setDescription("");
        universityFsxChart.setDrawGridBackground(false);

        XAxis xAxis = universityFsxChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//x轴显示在底部
        xAxis.setDrawGridLines(true);
        xAxis.setDrawAxisLine(true);
        // Grid lines are drawn in near-transparent black.
        xAxis.setGridColor(Color.argb(5, 0, 0, 0));
        xAxis.setAvoidFirstLastClipping(true);

        YAxis leftAxis = universityFsxChart.getAxisLeft();
        // Left axis shows seven labels, not forced to exact positions.
        leftAxis.setValueFormatter(new LargeValueFormatter());
        leftAxis.setLabelCount(7, false);
        leftAxis.setDrawGridLines(true);
        leftAxis.setGridLineWidth(0.5f);
        leftAxis.setDrawAxisLine(true);
        leftAxis.setGridColor(Color.argb(10, 0, 0, 0));

        try {
            // Axis spans the lowest score minus 20 to the highest plus 20, clamped to 0 and 750.
            // Example: scores 480 to 620 give an axis from 460 to 640. An empty ScoreList throws
            // on the lookup, and the catch falls back to 100 to 750.
            leftAxis.setAxisMaxValue(ScoreList.get(ScoreList.size() - 1) + 20 > 750 ? 750 : ScoreList.get(ScoreList.size() - 1) + 20);
            leftAxis.setAxisMinValue(ScoreList.get(0) - 20 < 0 ? 0 : ScoreList.get(0) - 20);
        } catch (Exception e) {
            leftAxis.setAxisMaxValue(750);
            leftAxis.setAxisMinValue(100);
        }
        YAxis rightAxis = universityFsxChart.getAxisRight();
        // The right axis is pinned to 0 with one label, keeping only its line.
        rightAxis.setLabelCount(1, false);
        rightAxis.setDrawGridLines(false);
        rightAxis.setDrawAxisLine(true);
        rightAxis.setAxisLineColor(Color.argb(10, 0, 0, 0));
        rightAxis.setAxisMaxValue(0);
        rightAxis.setAxisMinValue(0);

        universityFsxChart.setData(generateDataLine(iswk, batchId));

        // Animates along x for 750 ms.
        universityFsxChart.animateX(750);
    }

    //生成折线
    private LineData generateDataLine(int iswk, int batchId) {
        // Minimum-score line from getMinScore(); a year without a match gets no point, so the line
        // joins the years that have one.
        ArrayList<Entry> minScoreEntries = new ArrayList<>();
        // Entry x positions start at 1 because getYearLabels() puts a blank label at index 0.
        // Year i sits under label i+1.
        for (int i = 0; i < year.size(); i++) {
            getMinScore(year.get(i), i + 1, batchId, minScoreEntries);
        }
        LineDataSet minScoreSet = new LineDataSet(minScoreEntries, "最低分");
        minScoreSet.setLineWidth(1.5f);
        minScoreSet.setCircleRadius(3f);
        minScoreSet.setHighLightColor(Color.BLACK);
        minScoreSet.setColor(ColorTemplate.VORDIPLOM_COLORS[4]);
        minScoreSet.setCircleColor(ColorTemplate.VORDIPLOM_COLORS[4]);
        minScoreSet.setDrawValues(true);
        minScoreSet.setValueTextSize(9f);
        // Values are shown as whole numbers by truncating the float.
        minScoreSet.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                return (int) value + "";
            }
        });

        // Control-line series from getControlLine() for the chosen course, placed at the same x
        // positions as the minimum-score points.
        ArrayList<Entry> controlLineEntries = new ArrayList<>();
        for (int i = 0; i < year.size(); i++) {
            getControlLine(year.get(i), i + 1, iswk, controlLineEntries);
        }
        LineDataSet controlLineSet = new LineDataSet(controlLineEntries, "省控线");
        controlLineSet.setLineWidth(1.5f);
        controlLineSet.setCircleRadius(3f);
        controlLineSet.setHighLightColor(Color.BLACK);
        controlLineSet.setColor(ColorTemplate.VORDIPLOM_COLORS[1]);
        controlLineSet.setCircleColor(ColorTemplate.VORDIPLOM_COLORS[1]);
        controlLineSet.setDrawValues(true);
        controlLineSet.setValueTextSize(9f);
        controlLineSet.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                return (int) value + "";
            }

        });
        ArrayList<ILineDataSet> sets = new ArrayList<>();
        sets.add(minScoreSet);
        sets.add(controlLineSet);
        // Two series: minimum score first, control line second, sharing the labels from
        // getYearLabels().
        return new LineData(getYearLabels(), sets);
    }

    // 获取院校最低分
    private void getMinScore(int year, int xIndex, int batchId, ArrayList<Entry> minScoreEntries) {
        // Takes the first row matching the year and batch whose minimum score is not 0; later rows
        // for that year are not read.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getYear() == year && list.get(i).getBatch() == batchId) {
                if (list.get(i).getMinScore() != 0) {
                    minScoreEntries.add(new Entry(list.get(i).getMinScore(), xIndex));
                    return;
                }
            }
        }
    }

    // 获取省控线
    private void getControlLine(int year, int xIndex, int iswk, ArrayList<Entry> controlLineEntries) {
        // Course 1 reads the arts score and any other course the sciences score; the first row of
        // that year with a non-zero value gives the point.
        for (int i = 0; i < skxJson.size(); i++) {
            if (iswk == 1) {
                if (skxJson.get(i).getYear() == year) {
                    if (skxJson.get(i).getArtsScore() != 0) {
                        controlLineEntries.add(new Entry(skxJson.get(i).getArtsScore(), xIndex));
                        return;
                    }
                }
            } else {
                if (skxJson.get(i).getYear() == year) {
                    if (skxJson.get(i).getSciencesScore() != 0) {
                        controlLineEntries.add(new Entry(skxJson.get(i).getSciencesScore(), xIndex));
                        return;
                    }
                }
            }
        }
    }

    // x轴数据点
    private ArrayList<String> getYearLabels() {

        // Labels are blank, then each year, then blank. Example: years [2016, 2017, 2018] give
        // five labels, and the points sit at x 1 to 3, leaving empty space at both ends.
        ArrayList<String> m = new ArrayList<>();
        m.add("");
        for (int i = 0; i < year.size(); i++) {
            m.add(year.get(i) + "");
        }
        m.add("");
        return m;
    }

    /*
  * 出错--返回错误页面布局
  * */
    public void toError() {
        // Shows the error layout; its button returns to loading and repeats the whole chain from
        // the batch and code request.
        universityFsxProgress.showError(getResources().getDrawable(R.mipmap.monkey_cry), Constant.ERROR_TITLE, Constant.ERROR_CONTEXT, Constant.ERROR_BUTTON,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        universityFsxProgress.showLoading();
                        initDataBatchAndUCode(CollegeId, Constant.provinceId);
                    }
                });
    }
}
