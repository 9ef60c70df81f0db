package com.ly.paizhi.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.time.LocalDate;
import java.time.ZoneId;

/** The rules SignInActivity's clock-in rests on: today's date, and the 400 m range. */
public class ClockInRulesTest {

    @Test
    public void todayIsTheDateTheServerSendsAndParsesToItsMidnight() throws Exception {
        LocalDate today = LocalDate.now();
        assertEquals(today.toString(), DateUtils.getCurrentDate());
        assertEquals(today.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli(),
                DateUtils.DATE_FORMATTER.parse(DateUtils.getCurrentDate()).getTime());
    }

    @Test
    public void sphericalDistanceIsInMetres() {
        // 0.0036 degrees of latitude is about 400.3 m; 0.0032 is about 355.8 m, on any meridian
        double far = GeoUtils.getSphericalDistance(31.8206, 117.2272, 31.8242, 117.2272);
        double near = GeoUtils.getSphericalDistance(31.8206, 117.2272, 31.8238, 117.2272);
        assertTrue(far + " m", far > 400.0 && far < 401.0);
        assertTrue(near + " m", near > 355.0 && near < 357.0);
        assertEquals(0.0, GeoUtils.getSphericalDistance(31.8206, 117.2272, 31.8206, 117.2272), 0.01);
        // across longitude too: Beijing to Shanghai is about 1068 km
        assertEquals(1068000, GeoUtils.getSphericalDistance(39.9042, 116.4074, 31.2304, 121.4737), 5000);
    }
}
