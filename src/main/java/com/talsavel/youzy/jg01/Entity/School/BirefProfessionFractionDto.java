/*
 * Gson fills one profession's score history from the server's JSON, a name and a list of year and
 * minimum-score pairs, matching the field names exactly to the JSON keys; with no setters, the
 * values come only from parsing.
 */
package com.talsavel.youzy.jg01.Entity.School;

import java.util.List;

/**
 * 专业历年最低分
 */
public class BirefProfessionFractionDto {

    private String ProfessionName;
    private List<MinScoreModelBean> MinScoreModel;

    public String getProfessionName() {
        return ProfessionName;
    }

    public List<MinScoreModelBean> getMinScoreModel() {
        return MinScoreModel;
    }

    public static class MinScoreModelBean {
        private int Year;
        private int MinScore;

        public int getYear() {
            return Year;
        }

        public int getMinScore() {
            return MinScore;
        }
    }
}
