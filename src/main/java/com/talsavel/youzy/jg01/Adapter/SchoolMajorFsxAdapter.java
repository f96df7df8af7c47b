/*
 * Fills one row of the profession score list for BaseQuickAdapter, which calls convert once per
 * bound item: the name goes in the name cell and the score entries go into the score cells in list
 * order.
 */
package com.talsavel.youzy.jg01.Adapter;

import com.talsavel.youzy.jg01.Entity.School.BirefProfessionFractionDto;
import com.talsavel.youzy.jg01.R;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;
import com.xiaochao.lcrapiddeveloplibrary.BaseViewHolder;

import java.util.List;

/**
 * 专业分数线: a profession and its minimum score in each of the three header years.
 */
public class SchoolMajorFsxAdapter extends BaseQuickAdapter<BirefProfessionFractionDto> {

    /**
     * The cell order matches the entry order, so entry i always lands in cell i, and the array
     * length caps how many entries are shown.
     */
    private static final int[] SCORE_IDS = {R.id.item_university_fsx_score1, R.id.item_university_fsx_score2, R.id.item_university_fsx_score3};

    public SchoolMajorFsxAdapter(int layoutResId, List<BirefProfessionFractionDto> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BirefProfessionFractionDto item) {
        helper.setText(R.id.item_university_fsx_name, item.getProfessionName());
        for (int i = 0; i < SCORE_IDS.length; i++) {
            // Cells past the end of the entry list show "-", so an item with a single entry of 530
            // fills its row as "530 - -".
            helper.setText(SCORE_IDS[i], i < item.getMinScoreModel().size() ? item.getMinScoreModel().get(i).getMinScore() + "" : "-");
        }
    }
}
