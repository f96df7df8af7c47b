/*
 * Declares the four GET requests that Retrofit builds against the base URL; each returned
 * Observable makes its call when subscribed, then emits the parsed JSON array once and completes
 * or reports an error, and the parameters go out under the query names in the annotations, not the
 * Java names.
 */
package com.talsavel.youzy.jg01.RxjavaRetrofit;

import com.talsavel.youzy.jg01.Entity.School.BirefProfessionFractionOutput;
import com.talsavel.youzy.jg01.Entity.School.CollegeBathsAndUCodes;
import com.talsavel.youzy.jg01.Entity.School.SKXjson;
import com.talsavel.youzy.jg01.Entity.School.SchoolYxfsxDto;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;
import rx.Observable;

/**
 * 分数线接口
 */
public interface ApiService {

    @GET("College/BatchAndUCodes")
    Observable<List<CollegeBathsAndUCodes>> getCollegeBatchAndUCode(@Query("CollegeId") int collegeId, @Query("ProvinceId") String provinceId);

    @GET("Province/ControlLines")
    Observable<List<SKXjson>> getSKXList(@Query("ProvinceId") String provinceId);

    /**
     * Course and batch travel as strings here but as ints in the profession request; either way
     * the query carries their decimal text, and Retrofit leaves out a query whose value is null.
     */
    @GET("College/ScoreLines")
    Observable<List<SchoolYxfsxDto>> getYxfsxInfo(@Query("ProvinceId") String provinceId, @Query("UCode") String ucode,
                                                  @Query("Course") String course, @Query("Batch") String batch);

    @GET("College/ProfessionMinScores")
    Observable<List<BirefProfessionFractionOutput>> getCollegeProfessionMinScore(@Query("UCode") String ucode, @Query("Course") int course,
                                                                                 @Query("Batch") int batch);
}
