/*
 * Stand-in for the Google app's answer to RecognizerIntent.ACTION_GET_LANGUAGE_DETAILS (stubs/):
 * the supported languages are this machine's locales that have a two-letter country, as tags like
 * "en-US", and the preference is the default locale's tag. Register it with registerReceiver.
 */
package com.google.android.googlequicksearchbox;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;

import java.util.ArrayList;
import java.util.Locale;
import java.util.TreeSet;

public class LanguageDetailsReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        TreeSet<String> tags = new TreeSet<>();
        for (Locale locale : Locale.getAvailableLocales()) {
            if (locale.getCountry().length() == 2 && locale.getScript().isEmpty() && locale.getVariant().isEmpty()) {
                tags.add(locale.getLanguage() + "-" + locale.getCountry());
            }
        }
        Bundle extras = getResultExtras(true);
        extras.putStringArrayList(RecognizerIntent.EXTRA_SUPPORTED_LANGUAGES, new ArrayList<>(tags));
        extras.putString(RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE, Locale.getDefault().toLanguageTag());
        setResultExtras(extras);
    }
}
