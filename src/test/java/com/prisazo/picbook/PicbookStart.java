package com.prisazo.picbook;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;

import support.AppTestRunner;
import support.Backend;
import support.PicbookApp;
import support.Ui;

/**
 * The picbook app's start command (README): the backend stand-in, then the launcher followed to the home screen,
 * whose texts are printed.
 */
@RunWith(AppTestRunner.class)
public class PicbookStart {

    @Test
    public void start() throws Exception {
        System.out.println("Backend stand-in at " + Backend.get().baseUrl());
        Activity home = PicbookApp.home();
        Ui.pump(3000);
        System.out.println(home.getClass().getSimpleName() + " shows: " + Ui.shown(Ui.root(home)));
    }
}
