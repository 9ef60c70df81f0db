package com.ly.paizhi;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The first commit holds two resource numbers as literals; res/values/public.xml must keep R on them. */
public class PinnedIdsTest {

    @Test
    public void rKeepsTheNumbersTheCodeHolds() {
        assertEquals(com.github.lzyzsd.a.b_2.a_2.app_name, R.string.app_name);
        assertEquals(com.github.eltetor.loader.Resources2.Strings.app_name, R.string.app_name);
        assertEquals(com.github.vallator.loader.Resources2.Strings.app_name, R.string.app_name);
        assertEquals(2131296650, R.id.iv_detail_more);
    }
}
