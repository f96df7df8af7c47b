/*
 * The parsed reply of the college batch and code request holds the batches the college has in the
 * province, each a number with a display name, and the college codes, each with a college name;
 * Gson sets the fields by their exact names, so these capitalised names must match the JSON keys.
 */
package com.talsavel.youzy.jg01.Entity.School;

import java.util.List;

/**
 * 院校的批次和院校代码
 */
public class CollegeBathsAndUCodes {

    /**
     * A key that is absent from the JSON leaves its list null, not empty.
     */
    private List<CSPBathsBean> CSPBaths;
    private List<CollegeUCodesBean> CollegeUCodes;

    public List<CSPBathsBean> getCSPBaths() {
        return CSPBaths;
    }

    public List<CollegeUCodesBean> getCollegeUCodes() {
        return CollegeUCodes;
    }

    public static class CSPBathsBean {
        private int Batch;
        private String BatchName;

        public int getBatch() {
            return Batch;
        }

        public String getBatchName() {
            return BatchName;
        }
    }

    public static class CollegeUCodesBean {
        private String UCode;
        private String CollegeName;

        public String getUCode() {
            return UCode;
        }

        public String getCollegeName() {
            return CollegeName;
        }
    }
}
