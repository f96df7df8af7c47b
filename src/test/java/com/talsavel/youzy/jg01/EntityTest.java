/*
 * Checks three entities against Android's Parcel and Gson under Robolectric, which gives Parcel
 * real behaviour in a JVM test: a service keeps every field through a parcel round trip, a payment
 * body is written with capitalised keys, and a store is read back from them.
 */
package com.talsavel.youzy.jg01;

import android.os.Parcel;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.talsavel.youzy.jg01.Entity.Body.PaymentBody;
import com.talsavel.youzy.jg01.Entity.Service.SerivcesDto;
import com.talsavel.youzy.jg01.Entity.Store.StoreInfoDto;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class EntityTest {

    @Test
    public void serviceTravelsThroughAParcelWithEveryWrittenField() {
        SerivcesDto service = new SerivcesDto();
        service.setId(7);
        service.setName("志愿填报");
        service.setBigType(2);
        service.setBigTypeName("VIP");
        service.setPrice(199);
        service.setBasePrice(299);
        service.setRealPrice(189);
        service.setOrderCount(12);
        service.setSort(3);
        service.setServiceUrl("service");
        service.setPicUrl("pic");
        service.setDescPicUrl1("d1");
        service.setDescPicUrl2("d2");
        service.setDescPicUrl3("d3");
        service.setDescPicUrl4("d4");
        service.setDescPicUrl5("d5");
        service.setDescPicUrl6("d6");
        service.setVipService(true);
        Parcel parcel = Parcel.obtain();
        service.writeToParcel(parcel, 0);
        // Rewinds to the start; without this the creator would begin reading at the end of the
        // written data.
        parcel.setDataPosition(0);
        SerivcesDto copy = SerivcesDto.CREATOR.createFromParcel(parcel);
        // Comparing the Gson JSON of both objects checks every field at once, so a field that
        // writeToParcel leaves out shows up as a default value in the copy.
        assertEquals(new Gson().toJson(service), new Gson().toJson(copy));
    }

    @Test
    public void paymentSerializesWithItsCapitalisedNames() {
        // The assertions tie the arguments to keys by position: the second, "2", to StoreId, the
        // eighth, "4,5", to ServiceIds, and the last, "138", to Mobile.
        JsonObject json = new Gson().toJsonTree(new PaymentBody("1", "2", "3", "99", "1", "url", "0", "4,5", "alipay", "app", "138"))
                .getAsJsonObject();
        assertEquals("2", json.get("StoreId").getAsString());
        assertEquals("4,5", json.get("ServiceIds").getAsString());
        assertEquals("138", json.get("Mobile").getAsString());
        // Gson skips null fields by default, so 11 keys mean all eleven values were stored, each
        // under its own key.
        assertEquals(11, json.size());
    }

    @Test
    public void storeIsReadFromJsonWithCapitalisedKeys() {
        // Balance stays the string "12.5", and IsFreeze is read through isIsFreeze.
        StoreInfoDto store = new Gson().fromJson("{\"Name\":\"示范店\",\"ManagerId\":5,\"IsFreeze\":true,\"Balance\":\"12.5\",\"Id\":9}",
                StoreInfoDto.class);
        assertEquals("示范店", store.getName());
        assertEquals(5, store.getManagerId());
        assertTrue(store.isIsFreeze());
        assertEquals("12.5", store.getBalance());
        assertEquals(9, store.getId());
    }
}
