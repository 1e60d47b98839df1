/*
 * Parses a comma-separated string into six long limits, a lowercased network name and an id. It
 * falls back to zeros and empty strings when there are fewer than eight pieces or any of the first
 * six is not a whole number. Spaces are stripped from each piece before use.
 */
package com.brinevo.bublepictureHD;

public class obvious {

    long showLimit;
    long clickLimit;
    long delay;
    long first;
    long every;
    long budget;
    String network;
    String adId;

    /**
     * Any string that parseLong rejects gives false: blanks, decimals, values past the long range,
     * and null.
     */
    public boolean isNumeric(String str) {
        boolean flag;
        flag = true;
        try {
            Long.parseLong(str);
        } catch (NumberFormatException e) {
            flag = false;
        }
        return flag;
    }

    public obvious(String params) {
        // Comma separated: six numbers, a keyword and a text
        String pieces[] = params.split(",");
        // String.split drops trailing empty pieces, so "1,2,3,4,5,6,admob," yields seven pieces
        // and gets the defaults. Pieces after the eighth are ignored.
        if (pieces.length > 7) {
            // All six are checked before any is parsed, so one bad number resets every field.
            if (!isNumeric(pieces[0].replace(" ", "")) || !isNumeric(pieces[1].replace(" ", "")) || !isNumeric(pieces[2].replace(" ", "")) || !isNumeric(pieces[3].replace(" ", "")) || !isNumeric(pieces[4].replace(" ", "")) || !isNumeric(pieces[5].replace(" ", ""))) {
                showLimit = 0;
                clickLimit = 0;
                delay = 0;
                first = 0;
                every = 0;
                budget = 0;
                network = "";
                adId = "";
                return;
            }
            showLimit = Long.parseLong(pieces[0].replace(" ", ""));
            clickLimit = Long.parseLong(pieces[1].replace(" ", ""));
            delay = Long.parseLong(pieces[2].replace(" ", ""));
            first = Long.parseLong(pieces[3].replace(" ", ""));
            every = Long.parseLong(pieces[4].replace(" ", ""));
            // Zero and negative values are raised to 1, so every is always at least 1 after a
            // successful parse.
            if (every < 1) {
                every = 1;
            }
            budget = Long.parseLong(pieces[5].replace(" ", ""));
            // For example, " AdMob " becomes "admob".
            network = pieces[6].replace(" ", "").toLowerCase();
            adId = pieces[7].replace(" ", "");

        } else {
            showLimit = 0;
            clickLimit = 0;
            delay = 0;
            first = 0;
            every = 0;
            budget = 0;
            network = "";
            adId = "";
        }
    }

}
