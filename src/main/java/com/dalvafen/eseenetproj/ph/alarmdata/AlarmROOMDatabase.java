/*
 * Declares the abstract Room database that hands out the alarm DAO. Its nested converter stores
 * repeat-day lists as JSON text in a single column: toJson runs on every write and fromJson on
 * every read.
 */
package com.dalvafen.eseenetproj.ph.alarmdata;

import alarm.coroutines.AlarmDao;

import androidx.room.RoomDatabase;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;

import static java.util.Calendar.FRIDAY;
import static java.util.Calendar.MONDAY;
import static java.util.Calendar.SATURDAY;
import static java.util.Calendar.SUNDAY;
import static java.util.Calendar.THURSDAY;
import static java.util.Calendar.TUESDAY;
import static java.util.Calendar.WEDNESDAY;

public abstract class AlarmROOMDatabase extends RoomDatabase {
    public static final class DaysConverter{

        /**
         * Gson writes the list using its runtime class, so [1, 7] becomes "[1,7]". A null list
         * stays null.
         */
        public final String toJson(ArrayList<Integer> daysList){
            if(daysList == null){
                return null;}

            Gson gson = new Gson();
            Class<?> type = daysList.getClass();
            StringWriter writer = new StringWriter();
            try {
                gson.toJson(daysList, type, gson.newJsonWriter(writer));
            } catch (IOException e) {
                // An IOException while writing is rethrown unchecked as JsonIOException.
                throw new JsonIOException(e);
            }
            return writer.toString();
        }

        public final ArrayList<Integer> fromJson(String json){
            ArrayList<String> stringDays = null;
            if (json != null){
                // Splitting on brackets and commas turns "[1,7]" into the tokens "", "1", "7", "".
                stringDays = new ArrayList<String>(Arrays.asList(json.split("\\[|,|]", -1)));
            }

            ArrayList<Integer> integerDays = new ArrayList<Integer>();
            if(stringDays != null){
                // Tokens map to the Calendar day constants, whose values run from 1 for Sunday to
                // 7 for Saturday. Output always runs Sunday to Saturday with duplicates dropped:
                // "[7,1,7]" gives [1, 7].
                if (stringDays.contains("1")) {
                    integerDays.add(SUNDAY);
                }
                if (stringDays.contains("2")) {
                    integerDays.add(MONDAY);
                }
                if (stringDays.contains("3")) {
                    integerDays.add(TUESDAY);
                }
                if (stringDays.contains("4")) {
                    integerDays.add(WEDNESDAY);
                }
                if (stringDays.contains("5")) {
                    integerDays.add(THURSDAY);
                }
                if (stringDays.contains("6")) {
                    integerDays.add(FRIDAY);
                }
                if (stringDays.contains("7")) {
                    integerDays.add(SATURDAY);
                }
            }
            // Null input, "[]" and text with no token from 1 to 7 all return null, so an empty
            // list written by toJson reads back as null.
            if (integerDays.size() == 0){
                return null;}

            return integerDays;
        }
    }

    public abstract AlarmDao getAlarmDao();
}
