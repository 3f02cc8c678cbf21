package com.brivetor.prisazo;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;

import support.AppTestRunner;
import support.Backend;
import support.StoryApp;
import support.Ui;

/**
 * The story app's start command (README): the backend stand-in, then the launcher followed to the home screen, whose
 * texts are printed.
 */
@RunWith(AppTestRunner.class)
public class StoryStart {

    @Test
    public void start() throws Exception {
        System.out.println("Backend stand-in at " + Backend.get().baseUrl());
        Activity home = StoryApp.home();
        Ui.pump(3000);
        System.out.println(home.getClass().getSimpleName() + " shows: " + Ui.shown(Ui.root(home)));
    }
}
