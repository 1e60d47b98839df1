package com.brinevo.bublepictureHD;

public class obvious {

    long first;
    long second;
    long third;
    long fourth;
    long fifth;
    long sixth;
    String keyword;
    String text;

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
            if (!isNumeric(pieces[0].replace(" ", "")) || !isNumeric(pieces[1].replace(" ", "")) || !isNumeric(pieces[2].replace(" ", "")) || pieces[3].replace(" ", "").equals("") || pieces[4].replace(" ", "").equals("")) {
                first = 0;
                second = 0;
                third = 0;
                fourth = 0;
                fifth = 0;
                sixth = 0;
                keyword = "";
                text = "";
                return;
            }
            first = Long.parseLong(pieces[0].replace(" ", ""));
            second = Long.parseLong(pieces[1].replace(" ", ""));
            third = Long.parseLong(pieces[2].replace(" ", ""));
            fourth = Long.parseLong(pieces[3].replace(" ", ""));
            fifth = Long.parseLong(pieces[4].replace(" ", ""));
            // Zero and negative values are raised to 1, so fifth is always at least 1 after a
            // successful parse.
            if (fifth < 1) {
                fifth = 1;
            }
            sixth = Long.parseLong(pieces[5].replace(" ", ""));
            keyword = pieces[6].replace(" ", "").toLowerCase();
            text = pieces[7].replace(" ", "");

        } else {
            first = 0;
            second = 0;
            third = 0;
            fourth = 0;
            fifth = 0;
            sixth = 0;
            keyword = "";
            text = "";
        }
    }

}
