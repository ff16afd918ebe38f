/*
 * Tapping "more" near the top-right must open exactly one URI, the developer page on the store.
 */
package com.zalnerex.fishing;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.List;

import Resourse.Const;

public class MoreGamesTest {

    @Test
    public void moreOpensTheDevelopersStorePage() throws Exception {
        GameDriver driver = GameDriver.startFishing(new Starting());
        driver.tap(15.75f, Const.y - 0.6f);
        assertEquals(List.of("https://play.google.com/store/apps/developer?id=Example+Studio"), driver.openedUris);
    }
}
