package com.brinevo.bublepictureHD;

public class obvious {

    long nedumaan;
    long harris;
    long haul;
    long iqbal;
    long reeves;
    long elements;
    String sambhav;
    String feedback;

    /**
     * True only for strings Long.parseLong accepts: an optional sign and digits within long range.
     * Empty strings, decimals and overflowing values give false.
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

    /**
     * Without at least eight comma-separated pieces, every number stays 0 and both strings stay
     * empty. Spaces are removed before each parse, so " 1 2" reads as 12.
     */
    public obvious(String params) {
        // Comma separated: six numbers, a keyword and a text
        String pieces[] = params.split(",");
        // Eight pieces are needed because pieces[7] is read. Pieces after the eighth are ignored.
        if (pieces.length > 7) {
            if (!isNumeric(pieces[0].replace(" ", "")) || !isNumeric(pieces[1].replace(" ", "")) || !isNumeric(pieces[2].replace(" ", "")) || !isNumeric(pieces[3].replace(" ", "")) || !isNumeric(pieces[4].replace(" ", "")) || !isNumeric(pieces[5].replace(" ", ""))) {
                nedumaan = 0;
                harris = 0;
                haul = 0;
                iqbal = 0;
                reeves = 0;
                elements = 0;
                sambhav = "";
                feedback = "";
                return;
            }
            nedumaan = Long.parseLong(pieces[0].replace(" ", ""));
            harris = Long.parseLong(pieces[1].replace(" ", ""));
            haul = Long.parseLong(pieces[2].replace(" ", ""));
            iqbal = Long.parseLong(pieces[3].replace(" ", ""));
            reeves = Long.parseLong(pieces[4].replace(" ", ""));
            // Zero and negative values are raised to 1, so reeves is always at least 1 after a
            // successful parse.
            if (reeves < 1) {
                reeves = 1;
            }
            elements = Long.parseLong(pieces[5].replace(" ", ""));
            sambhav = pieces[6].replace(" ", "").toLowerCase();
            feedback = pieces[7].replace(" ", "");

        } else {
            nedumaan = 0;
            harris = 0;
            haul = 0;
            iqbal = 0;
            reeves = 0;
            elements = 0;
            sambhav = "";
            feedback = "";
        }
    }

}
