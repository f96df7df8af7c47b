/*
 * Starts the score-line requests for the screens through one shared Retrofit service built with
 * Gson parsing and RxJava call adapting. Each public method passes its arguments to the matching
 * ApiService call and subscribes the caller's Observer at once through setSubscribe. The methods
 * return nothing to unsubscribe with, so the observer is called whenever the answer or the error
 * arrives.
 */
package com.talsavel.youzy.jg01.RxjavaRetrofit;

import com.talsavel.youzy.jg01.Constant.Constant;
import com.talsavel.youzy.jg01.Entity.School.BirefProfessionFractionOutput;
import com.talsavel.youzy.jg01.Entity.School.CollegeBathsAndUCodes;
import com.talsavel.youzy.jg01.Entity.School.SKXjson;
import com.talsavel.youzy.jg01.Entity.School.SchoolYxfsxDto;

import java.util.List;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 网络请求: each request runs on Schedulers.io() and its result reaches the observer on the main
 * thread.
 */
public class HttpData {

    /**
     * Created on the first getInstance call, and the base URL is read only then, so
     * Constant.BASE_URL must be set before any request is made.
     */
    private static HttpData instance;
    private final ApiService service;

    private HttpData() {
        service = new Retrofit.Builder()
                .baseUrl(Constant.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }

    /**
     * synchronized stops two threads that call at first use from building two services.
     */
    public static synchronized HttpData getInstance() {
        if (instance == null) {
            instance = new HttpData();
        }
        return instance;
    }

    /**
     * subscribeOn moves the HTTP call and the JSON parsing to an io thread, and observeOn posts
     * onNext, onError and onCompleted to the main looper so that observers may touch views;
     * without observeOn they would run on the io thread.
     */
    private <T> void setSubscribe(Observable<T> observable, Observer<T> observer) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    //院校的批次和院校代码
    public void HttpCollegeBatchAndUCode(int collegeId, String provinceId, Observer<List<CollegeBathsAndUCodes>> observer) {
        setSubscribe(service.getCollegeBatchAndUCode(collegeId, provinceId), observer);
    }

    //省控线
    public void HttpDataToSKXList(String provinceId, Observer<List<SKXjson>> observer) {
        setSubscribe(service.getSKXList(provinceId), observer);
    }

    //院校分数线
    public void HttpDataToYxfsxInfo(String provinceId, String ucode, String course, String batch, Observer<List<SchoolYxfsxDto>> observer) {
        setSubscribe(service.getYxfsxInfo(provinceId, ucode, course, batch), observer);
    }

    //院校专业分数线
    public void HttpCollegeProfessionMinScore(String ucode, int course, int batch, Observer<List<BirefProfessionFractionOutput>> observer) {
        // Unlike the other requests, course and batch go out as ints.
        setSubscribe(service.getCollegeProfessionMinScore(ucode, course, batch), observer);
    }
}
