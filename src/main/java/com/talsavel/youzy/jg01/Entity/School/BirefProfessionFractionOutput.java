/*
 * Gson fills this from each element of the profession minimum-score reply, and a missing key
 * leaves the list null rather than empty.
 */
package com.talsavel.youzy.jg01.Entity.School;

import java.util.List;

/**
 * 院校专业分数线
 */
public class BirefProfessionFractionOutput {

    private List<BirefProfessionFractionDto> BirefProfessionFractionModel;

    public List<BirefProfessionFractionDto> getBirefProfessionFractionModel() {
        return BirefProfessionFractionModel;
    }
}
