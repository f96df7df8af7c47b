package com.talsavel.youzy.jg01.UI.AcademicPlanning;

import android.app.Activity;

/**
 * 志愿规划 (VIP): its content lies outside this project's files.
 */
public class AcademicPlanningActivity extends Activity {
}
