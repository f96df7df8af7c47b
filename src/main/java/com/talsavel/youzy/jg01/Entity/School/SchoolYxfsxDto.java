/*
 * One year of a college's score line in one batch as Gson reads it, with the highest and lowest
 * score; any absent key reads as 0.
 */
package com.talsavel.youzy.jg01.Entity.School;

/**
 * 院校历年分数线
 */
public class SchoolYxfsxDto {

    private int Year;
    private int Batch;
    private int MaxScore;
    private int MinScore;

    public int getYear() {
        return Year;
    }

    public int getBatch() {
        return Batch;
    }

    public int getMaxScore() {
        return MaxScore;
    }

    public int getMinScore() {
        return MinScore;
    }
}
