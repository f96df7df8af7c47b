/*
 * One province control line as Gson reads it: a batch number and a year, with one score for arts
 * and one for sciences; any absent key reads as 0.
 */
package com.talsavel.youzy.jg01.Entity.School;

/**
 * 省控线
 */
public class SKXjson {

    private int Batch;
    private int Year;
    private int ArtsScore;
    private int SciencesScore;

    public int getBatch() {
        return Batch;
    }

    public int getYear() {
        return Year;
    }

    public int getArtsScore() {
        return ArtsScore;
    }

    public int getSciencesScore() {
        return SciencesScore;
    }
}
