/*
 * Carries one fare row: an id, a distance in km and four BigDecimal amounts named ordinary, tt, sp
 * and ls. With no validation annotations, a missing id or km arrives as 0 and a missing amount
 * arrives as null.
 */
package com.calridex.busTransport.payloads;

import java.math.BigDecimal;

public class SavePriceRequest {
    
    private long id;

    private long km;

    /**
     * BigDecimal keeps money amounts exact, with no binary rounding as with double.
     */
    private BigDecimal ordinary;

    private BigDecimal tt;

    private BigDecimal sp;

    private BigDecimal ls;

    

    public long getId() {
        return id;
    }

    public long getKm() {
        return km;
    }

    public BigDecimal getOrdinary() {
        return ordinary;
    }

    public BigDecimal getTt() {
        return tt;
    }

    public BigDecimal getSp() {
        return sp;
    }

    public BigDecimal getLs() {
        return ls;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setKm(long km) {
        this.km = km;
    }

    public void setOrdinary(BigDecimal ordinary) {
        this.ordinary = ordinary;
    }

    public void setTt(BigDecimal tt) {
        this.tt = tt;
    }

    public void setSp(BigDecimal sp) {
        this.sp = sp;
    }

    public void setLs(BigDecimal ls) {
        this.ls = ls;
    }

    
}
