package com.talsavel.youzy.jg01.UI.SchoolInfo;

import android.app.Activity;

/**
 * 院校专业录取: opened with the extra CollegeId. Its content lies outside this project's files.
 */
public class CollegeProfessionEnterActivity extends Activity {
}
