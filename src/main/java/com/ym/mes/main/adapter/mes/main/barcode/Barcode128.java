/*
 * Builds a Code 128 symbol sequence in code set B from an array of character codes. Each value is
 * looked up in tables of packed bar patterns that the static initializer fills once, and a
 * weighted modulo-103 check value is accumulated as it goes. Start, check and stop symbols then
 * frame the data symbols. Patterns are written as decimal strings of element widths and packed two
 * bits per element by BARCODE128, using the CODE1–CODE7 digit extractors. generateBarcode128B
 * writes into a caller-supplied array, totals the module width, and on success stores input,
 * output and width in static fields that the three getters return until the next successful call.
 */
package com.ym.mes.main.adapter.mes.main.barcode;

/**
 * All members are static, so the tables and the last-result fields are shared by every caller
 * without any instance being created.
 */
class Barcode128 {

    /**
     * Packed pattern per character code 0–127. Entries 0 and 5–31 hold 0, which
     * generateBarcode128B treats as not encodable. For codes 32–127 each pattern equals
     * s_bc128Bnum_codes[code - 32].
     */
    public static int[] s_bc128Bcodes = new int[128];
    /**
     * Module width per entry of s_bc128Bcodes: 11 for each nonzero pattern and 0 where the pattern
     * is 0. It is added to the running length before the zero-pattern test.
     */
    public static int[] s_bc128Bcode_widths = new int[128];
    /**
     * Packed pattern per symbol value 0–106, allocated and filled in the static initializer.
     * generateBarcode128B reads it only at the checksum remainder modulo 103.
     */
    public static int[] s_bc128Bnum_codes;
    /**
     * Width per entry of s_bc128Bnum_codes, allocated in the static initializer. Every entry is 11
     * except the last, which holds the stop width of 13.
     */
    public static int[] s_bc128Bnum_code_widths;
    /**
     * Total module width of the last successful call: start 11, plus 11 per data symbol, plus 11
     * for the check symbol and 13 for the stop. For example, 46 for a single character.
     */
    private static int width;
    /**
     * Holds the data array reference of the last successful call, not a copy, so later changes by
     * the caller are visible through getInput.
     */
    private static int[] input;
    /**
     * The very array the caller passed as result, so getOutput shows any later writes the caller
     * makes to it.
     */
    private static int[] output;

    private static String TAG;

    /**
     * Returns the units digit minus one, mapping an element width of 1–4 into the two-bit range
     * 0–3. For example, 211214 gives 4 - 1 = 3. A digit outside 1–4 does not fit the two-bit field
     * BARCODE128 gives it.
     */
    public static int CODE1(int pattern) {
        return (pattern % 10) - 1;
    }

    /**
     * Tens digit minus one; for 211214 this is 1 - 1 = 0.
     */
    public static int CODE2(int pattern) {
        return ((pattern / 10) % 10) - 1;
    }

    /**
     * Hundreds digit minus one; for 211214 this is 2 - 1 = 1.
     */
    public static int CODE3(int pattern) {
        return ((pattern / 100) % 10) - 1;
    }

    public static int CODE4(int pattern) {

        return ((pattern / 1000) % 10) - 1;
    }

    /**
     * Fifth digit from the right minus one; for 211214 this is 1 - 1 = 0.
     */
    public static int CODE5(int pattern) {
        return ((pattern / 10000) % 10) - 1;
    }

    /**
     * Sixth digit from the right minus one, which is the first width of a six-digit pattern;
     * 211214 gives 2 - 1 = 1.
     */
    public static int CODE6(int pattern) {
        return ((pattern / 100000) % 10) - 1;
    }

    /**
     * Seventh digit from the right minus one, needed only for the seven-width pattern in
     * BARCODE128STOP; 2331112 gives 2 - 1 = 1.
     */
    public static int CODE7(int pattern) {
        return ((pattern / 1000000) % 10) - 1;
    }

    /* Function Pattern2bit.
     *
     * Takes the six element widths of a bar pattern, written as decimal
     * digits, and packs them into one number using two bits per element.
     */

    public static int BARCODE128(int pattern) {

        // Puts the first written width in bits 0–1 and the last in bits 10–11, so the result fits
        // in 12 bits (0–4095). Worked example for 211214: 3 << 10 | 1 << 6 | 1 = 3072 + 64 + 1 =
        // 3137.
        return ((CODE1(pattern)) << 10) | (CODE2(pattern) << 8) | (CODE3(pattern) << 6) | (CODE4(pattern) << 4) | (CODE5(pattern) << 2) | (CODE6(pattern));
    }

    /* Start code for Barcode128 charset B
     *
     * Packed bar pattern of the start symbol of charset B.
     */
    public static int BARCODE128STARTB() {
        // Packs to 3137. Its six widths sum to 2 + 1 + 1 + 2 + 1 + 4 = 11, the value
        // BARCODE128STARTBWIDTH returns.
        return BARCODE128(211214);
    }

    public static int BARCODE128STARTBNO() {
        // Seeds checknum in generateBarcode128B. s_bc128Bnum_codes[104] holds the same 211214
        // pattern as BARCODE128STARTB, so this value and the start symbol's table index agree.
        return 104;
    }

    public static int BARCODE128STARTBWIDTH() {
        // This is the module width of the start symbol. generateBarcode128B uses it to seed
        // barcode_length.
        return 11;
    }

    public static int BARCODE128STOP() {
        // BARCODE128 handles only six digits, so the seven shifts are written out here and use 14
        // bits, with the first width at bits 0–1 and the last at bits 12–13. The pattern 2331112
        // packs to 4096 + 32 + 8 + 1 = 4137, and its digits sum to 13, matching
        // BARCODE128STOPWIDTH.
        return (CODE1(2331112)) << 12 | (CODE2(2331112)) << 10 | (CODE3(2331112) << 8) | (CODE4(2331112) << 6) | (CODE5(2331112) << 4) | (CODE6(2331112) << 2) | (CODE7(2331112));
    }

    public static int BARCODE128STOPWIDTH() {
        // This is the module width of the stop pattern. generateBarcode128B uses it to add the
        // stop width at the end.
        return 13;
    }


    /* Function: GenerateBarcode128B()
     *
     * Encodes the input values with Code Set B into result, followed by the
     * check symbol and the stop symbol. Returns the number of symbols
     * written, or 0 if a value cannot be encoded.
     */


    public static int generateBarcode128B(int[] data, int[] result, int max) {
        // resultValueIndex counts the symbols written and becomes the return value. result needs
        // at least data.length + 3 slots (start, data, check, stop), or a write throws
        // ArrayIndexOutOfBoundsException.
        int resultValueIndex = 0;

        int i = 0;
        // The weighted sum starts at the start symbol's value, 104, with weight one. Each data
        // symbol at position i then adds its value times i + 1.
        int checknum = BARCODE128STARTBNO();
        int this_term = 0;

        // The start symbol is written before any input is checked. A call that later returns 0
        // therefore leaves result partly overwritten, while input, output and width keep the
        // values of the previous successful call.
        result[resultValueIndex++] = BARCODE128STARTB();
        int barcode_length = BARCODE128STARTBWIDTH();

        while (i < data.length) {
            // Codes above 127 are refused before they can index the 128-entry tables.
            if (data[i] > 127) return 0;

            // Codes 0 and 5–31 give a zero pattern. Their width is added before the test, but an
            // early return throws barcode_length away, so that order has no effect.
            this_term = s_bc128Bcodes[data[i]];
            barcode_length += s_bc128Bcode_widths[data[i]];
            if (this_term == 0) return 0;

            // Codes 1–4 do not follow the code-minus-32 rule. Their weights 102, 97, 96 and 100
            // are the s_bc128Bnum_codes indexes that hold the same patterns as
            // s_bc128Bcodes[1..4]; for example, 411131 appears at both [1] and [102].
            switch (data[i]) {
                case 1:
                    checknum += (i + 1) * 102;
                    break;
                case 2:
                    checknum += (i + 1) * 97;
                    break;
                case 3:
                    checknum += (i + 1) * 96;
                    break;
                case 4:
                    checknum += (i + 1) * 100;
                    break;
                default:
                    // For codes 32–127 the symbol value is the code minus 32, which is where the
                    // same pattern sits in s_bc128Bnum_codes. For example, 'A' (65) at i = 0 adds
                    // 33 * 1.
                    checknum += (data[i] - 32) * (i + 1);
                    break;
            }

            // Data symbols keep input order, one per element, starting at result[1] right after
            // the start symbol.
            result[resultValueIndex++] = this_term;
            i++;
        }

        // Reduces the sum to 0–102 to pick the check symbol. With data {65}, 104 + 33 = 137 and
        // 137 % 103 = 34, so pattern 131123 from s_bc128Bnum_codes[34] is written. Empty data
        // gives 104 % 103 = 1.
        checknum %= 103;
        result[resultValueIndex++] = s_bc128Bnum_codes[checknum];
        // The check symbol's width comes from the value-indexed width table, since the check value
        // is not a character code.
        barcode_length += s_bc128Bnum_code_widths[checknum];

        // Successful output always ends with the stop symbol, making data.length + 3 symbols. For
        // {65} that is start, 'A', check and stop, 4 symbols with width 11 + 11 + 11 + 13 = 46.
        result[resultValueIndex++] = BARCODE128STOP();
        barcode_length += BARCODE128STOPWIDTH();
        // The static fields change only here, after every symbol has been written, so the getters
        // only reflect calls that encoded all of their input.
        input = data;
        output = result;
        width = barcode_length;
        // Zero means a code was refused. A successful call returns at least 3, even for an empty
        // array, so the two outcomes never overlap.
        return resultValueIndex;
    }

    public static int[] getInput() {
        // Returns null until a call has succeeded, since the field is never set elsewhere.
        return input;
    }

    public static int[] getOutput() {
        // Returns null until a call has succeeded; afterwards it is the result array of the most
        // recent success.
        return output;
    }

    public static int getWidth() {
        // Returns 0 until a call has succeeded; otherwise it is the module total computed at the
        // end of generateBarcode128B.
        return width;
    }

    static {
        // The explicit zeros at 0 and 5–31 are the markers generateBarcode128B uses to refuse a
        // character.
        s_bc128Bcodes[0] = 0;
        s_bc128Bcodes[1] = BARCODE128(411131);
        s_bc128Bcodes[2] = BARCODE128(411113);
        s_bc128Bcodes[3] = BARCODE128(114311);
        s_bc128Bcodes[4] = BARCODE128(114131);
        s_bc128Bcodes[5] = 0;
        s_bc128Bcodes[6] = 0;
        s_bc128Bcodes[7] = 0;
        s_bc128Bcodes[8] = 0;
        s_bc128Bcodes[9] = 0;
        s_bc128Bcodes[10] = 0;
        s_bc128Bcodes[11] = 0;
        s_bc128Bcodes[12] = 0;
        s_bc128Bcodes[13] = 0;
        s_bc128Bcodes[14] = 0;
        s_bc128Bcodes[15] = 0;
        s_bc128Bcodes[16] = 0;
        s_bc128Bcodes[17] = 0;
        s_bc128Bcodes[18] = 0;
        s_bc128Bcodes[19] = 0;
        s_bc128Bcodes[20] = 0;
        s_bc128Bcodes[21] = 0;
        s_bc128Bcodes[22] = 0;
        s_bc128Bcodes[23] = 0;
        s_bc128Bcodes[24] = 0;
        s_bc128Bcodes[25] = 0;
        s_bc128Bcodes[26] = 0;
        s_bc128Bcodes[27] = 0;
        s_bc128Bcodes[28] = 0;
        s_bc128Bcodes[29] = 0;
        s_bc128Bcodes[30] = 0;
        s_bc128Bcodes[31] = 0;
        // From here on, each entry matches s_bc128Bnum_codes[code - 32]. For example, 212222 is
        // here and at value 0, and 114113 at 127 is also at value 95.
        s_bc128Bcodes[32] = BARCODE128(212222);
        s_bc128Bcodes[33] = BARCODE128(222122);
        s_bc128Bcodes[34] = BARCODE128(222221);
        s_bc128Bcodes[35] = BARCODE128(121223);
        s_bc128Bcodes[36] = BARCODE128(121322);
        s_bc128Bcodes[37] = BARCODE128(131222);
        s_bc128Bcodes[38] = BARCODE128(122213);
        s_bc128Bcodes[39] = BARCODE128(122312);
        s_bc128Bcodes[40] = BARCODE128(132212);
        s_bc128Bcodes[41] = BARCODE128(221213);
        s_bc128Bcodes[42] = BARCODE128(221312);
        s_bc128Bcodes[43] = BARCODE128(231212);
        s_bc128Bcodes[44] = BARCODE128(112232);
        s_bc128Bcodes[45] = BARCODE128(122132);
        s_bc128Bcodes[46] = BARCODE128(122231);
        s_bc128Bcodes[47] = BARCODE128(113222);
        s_bc128Bcodes[48] = BARCODE128(123122);
        s_bc128Bcodes[49] = BARCODE128(123221);
        s_bc128Bcodes[50] = BARCODE128(223211);
        s_bc128Bcodes[51] = BARCODE128(221132);
        s_bc128Bcodes[52] = BARCODE128(221231);
        s_bc128Bcodes[53] = BARCODE128(213212);
        s_bc128Bcodes[54] = BARCODE128(223112);
        s_bc128Bcodes[55] = BARCODE128(312131);
        s_bc128Bcodes[56] = BARCODE128(311222);
        s_bc128Bcodes[57] = BARCODE128(321122);
        s_bc128Bcodes[58] = BARCODE128(321221);
        s_bc128Bcodes[59] = BARCODE128(312212);
        s_bc128Bcodes[60] = BARCODE128(322112);
        s_bc128Bcodes[61] = BARCODE128(322211);
        s_bc128Bcodes[62] = BARCODE128(212123);
        s_bc128Bcodes[63] = BARCODE128(212321);
        s_bc128Bcodes[64] = BARCODE128(232121);
        s_bc128Bcodes[65] = BARCODE128(111323);
        s_bc128Bcodes[66] = BARCODE128(131123);
        s_bc128Bcodes[67] = BARCODE128(131321);
        s_bc128Bcodes[68] = BARCODE128(112313);
        s_bc128Bcodes[69] = BARCODE128(132113);
        s_bc128Bcodes[70] = BARCODE128(132311);
        s_bc128Bcodes[71] = BARCODE128(211313);
        s_bc128Bcodes[72] = BARCODE128(231113);
        s_bc128Bcodes[73] = BARCODE128(231311);
        s_bc128Bcodes[74] = BARCODE128(112133);
        s_bc128Bcodes[75] = BARCODE128(112331);
        s_bc128Bcodes[76] = BARCODE128(132131);
        s_bc128Bcodes[77] = BARCODE128(113123);
        s_bc128Bcodes[78] = BARCODE128(113321);
        s_bc128Bcodes[79] = BARCODE128(133121);
        s_bc128Bcodes[80] = BARCODE128(313121);
        s_bc128Bcodes[81] = BARCODE128(211331);
        s_bc128Bcodes[82] = BARCODE128(231131);
        s_bc128Bcodes[83] = BARCODE128(213113);
        s_bc128Bcodes[84] = BARCODE128(213311);
        s_bc128Bcodes[85] = BARCODE128(213131);
        s_bc128Bcodes[86] = BARCODE128(311123);
        s_bc128Bcodes[87] = BARCODE128(311321);
        s_bc128Bcodes[88] = BARCODE128(331121);
        s_bc128Bcodes[89] = BARCODE128(312113);
        s_bc128Bcodes[90] = BARCODE128(312311);
        s_bc128Bcodes[91] = BARCODE128(332111);
        s_bc128Bcodes[92] = BARCODE128(314111);
        s_bc128Bcodes[93] = BARCODE128(221411);
        s_bc128Bcodes[94] = BARCODE128(431111);
        s_bc128Bcodes[95] = BARCODE128(111224);
        s_bc128Bcodes[96] = BARCODE128(111422);
        s_bc128Bcodes[97] = BARCODE128(121124);
        s_bc128Bcodes[98] = BARCODE128(121421);
        s_bc128Bcodes[99] = BARCODE128(141122);
        s_bc128Bcodes[100] = BARCODE128(141221);
        s_bc128Bcodes[101] = BARCODE128(112214);
        s_bc128Bcodes[102] = BARCODE128(112412);
        s_bc128Bcodes[103] = BARCODE128(122114);
        s_bc128Bcodes[104] = BARCODE128(122411);
        s_bc128Bcodes[105] = BARCODE128(142112);
        s_bc128Bcodes[106] = BARCODE128(142211);
        s_bc128Bcodes[107] = BARCODE128(241211);
        s_bc128Bcodes[108] = BARCODE128(221114);
        s_bc128Bcodes[109] = BARCODE128(413111);
        s_bc128Bcodes[110] = BARCODE128(241112);
        s_bc128Bcodes[111] = BARCODE128(134111);
        s_bc128Bcodes[112] = BARCODE128(111242);
        s_bc128Bcodes[113] = BARCODE128(121142);
        s_bc128Bcodes[114] = BARCODE128(121241);
        s_bc128Bcodes[115] = BARCODE128(114212);
        s_bc128Bcodes[116] = BARCODE128(124112);
        s_bc128Bcodes[117] = BARCODE128(124211);
        s_bc128Bcodes[118] = BARCODE128(411212);
        s_bc128Bcodes[119] = BARCODE128(421112);
        s_bc128Bcodes[120] = BARCODE128(421211);
        s_bc128Bcodes[121] = BARCODE128(212141);
        s_bc128Bcodes[122] = BARCODE128(214121);
        s_bc128Bcodes[123] = BARCODE128(412121);
        s_bc128Bcodes[124] = BARCODE128(111143);
        s_bc128Bcodes[125] = BARCODE128(111341);
        s_bc128Bcodes[126] = BARCODE128(131141);
        s_bc128Bcodes[127] = BARCODE128(114113);

        // These widths mirror the pattern table: 0 exactly where s_bc128Bcodes holds 0, and 11
        // elsewhere. That is the digit sum of the six-width patterns, e.g. 2+1+2+2+2+2 = 11 for
        // code 32.
        s_bc128Bcode_widths[0] = 0;
        s_bc128Bcode_widths[1] = 11;
        s_bc128Bcode_widths[2] = 11;
        s_bc128Bcode_widths[3] = 11;
        s_bc128Bcode_widths[4] = 11;
        s_bc128Bcode_widths[5] = 0;
        s_bc128Bcode_widths[6] = 0;
        s_bc128Bcode_widths[7] = 0;
        s_bc128Bcode_widths[8] = 0;
        s_bc128Bcode_widths[9] = 0;
        s_bc128Bcode_widths[10] = 0;
        s_bc128Bcode_widths[11] = 0;
        s_bc128Bcode_widths[12] = 0;
        s_bc128Bcode_widths[13] = 0;
        s_bc128Bcode_widths[14] = 0;
        s_bc128Bcode_widths[15] = 0;
        s_bc128Bcode_widths[16] = 0;
        s_bc128Bcode_widths[17] = 0;
        s_bc128Bcode_widths[18] = 0;
        s_bc128Bcode_widths[19] = 0;
        s_bc128Bcode_widths[20] = 0;
        s_bc128Bcode_widths[21] = 0;
        s_bc128Bcode_widths[22] = 0;
        s_bc128Bcode_widths[23] = 0;
        s_bc128Bcode_widths[24] = 0;
        s_bc128Bcode_widths[25] = 0;
        s_bc128Bcode_widths[26] = 0;
        s_bc128Bcode_widths[27] = 0;
        s_bc128Bcode_widths[28] = 0;
        s_bc128Bcode_widths[29] = 0;
        s_bc128Bcode_widths[30] = 0;
        s_bc128Bcode_widths[31] = 0;
        s_bc128Bcode_widths[32] = 11;
        s_bc128Bcode_widths[33] = 11;
        s_bc128Bcode_widths[34] = 11;
        s_bc128Bcode_widths[35] = 11;
        s_bc128Bcode_widths[36] = 11;
        s_bc128Bcode_widths[37] = 11;
        s_bc128Bcode_widths[38] = 11;
        s_bc128Bcode_widths[39] = 11;
        s_bc128Bcode_widths[40] = 11;
        s_bc128Bcode_widths[41] = 11;
        s_bc128Bcode_widths[42] = 11;
        s_bc128Bcode_widths[43] = 11;
        s_bc128Bcode_widths[44] = 11;
        s_bc128Bcode_widths[45] = 11;
        s_bc128Bcode_widths[46] = 11;
        s_bc128Bcode_widths[47] = 11;
        s_bc128Bcode_widths[48] = 11;
        s_bc128Bcode_widths[49] = 11;
        s_bc128Bcode_widths[50] = 11;
        s_bc128Bcode_widths[51] = 11;
        s_bc128Bcode_widths[52] = 11;
        s_bc128Bcode_widths[53] = 11;
        s_bc128Bcode_widths[54] = 11;
        s_bc128Bcode_widths[55] = 11;
        s_bc128Bcode_widths[56] = 11;
        s_bc128Bcode_widths[57] = 11;
        s_bc128Bcode_widths[58] = 11;
        s_bc128Bcode_widths[59] = 11;
        s_bc128Bcode_widths[60] = 11;
        s_bc128Bcode_widths[61] = 11;
        s_bc128Bcode_widths[62] = 11;
        s_bc128Bcode_widths[63] = 11;
        s_bc128Bcode_widths[64] = 11;
        s_bc128Bcode_widths[65] = 11;
        s_bc128Bcode_widths[66] = 11;
        s_bc128Bcode_widths[67] = 11;
        s_bc128Bcode_widths[68] = 11;
        s_bc128Bcode_widths[69] = 11;
        s_bc128Bcode_widths[70] = 11;
        s_bc128Bcode_widths[71] = 11;
        s_bc128Bcode_widths[72] = 11;
        s_bc128Bcode_widths[73] = 11;
        s_bc128Bcode_widths[74] = 11;
        s_bc128Bcode_widths[75] = 11;
        s_bc128Bcode_widths[76] = 11;
        s_bc128Bcode_widths[77] = 11;
        s_bc128Bcode_widths[78] = 11;
        s_bc128Bcode_widths[79] = 11;
        s_bc128Bcode_widths[80] = 11;
        s_bc128Bcode_widths[81] = 11;
        s_bc128Bcode_widths[82] = 11;
        s_bc128Bcode_widths[83] = 11;
        s_bc128Bcode_widths[84] = 11;
        s_bc128Bcode_widths[85] = 11;
        s_bc128Bcode_widths[86] = 11;
        s_bc128Bcode_widths[87] = 11;
        s_bc128Bcode_widths[88] = 11;
        s_bc128Bcode_widths[89] = 11;
        s_bc128Bcode_widths[90] = 11;
        s_bc128Bcode_widths[91] = 11;
        s_bc128Bcode_widths[92] = 11;
        s_bc128Bcode_widths[93] = 11;
        s_bc128Bcode_widths[94] = 11;
        s_bc128Bcode_widths[95] = 11;
        s_bc128Bcode_widths[96] = 11;
        s_bc128Bcode_widths[97] = 11;
        s_bc128Bcode_widths[98] = 11;
        s_bc128Bcode_widths[99] = 11;
        s_bc128Bcode_widths[100] = 11;
        s_bc128Bcode_widths[101] = 11;
        s_bc128Bcode_widths[102] = 11;
        s_bc128Bcode_widths[103] = 11;
        s_bc128Bcode_widths[104] = 11;
        s_bc128Bcode_widths[105] = 11;
        s_bc128Bcode_widths[106] = 11;
        s_bc128Bcode_widths[107] = 11;
        s_bc128Bcode_widths[108] = 11;
        s_bc128Bcode_widths[109] = 11;
        s_bc128Bcode_widths[110] = 11;
        s_bc128Bcode_widths[111] = 11;
        s_bc128Bcode_widths[112] = 11;
        s_bc128Bcode_widths[113] = 11;
        s_bc128Bcode_widths[114] = 11;
        s_bc128Bcode_widths[115] = 11;
        s_bc128Bcode_widths[116] = 11;
        s_bc128Bcode_widths[117] = 11;
        s_bc128Bcode_widths[118] = 11;
        s_bc128Bcode_widths[119] = 11;
        s_bc128Bcode_widths[120] = 11;
        s_bc128Bcode_widths[121] = 11;
        s_bc128Bcode_widths[122] = 11;
        s_bc128Bcode_widths[123] = 11;
        s_bc128Bcode_widths[124] = 11;
        s_bc128Bcode_widths[125] = 11;
        s_bc128Bcode_widths[126] = 11;
        s_bc128Bcode_widths[127] = 11;

        // Allocated inside the initializer, after s_bc128Bcodes is filled. Its 107 slots cover the
        // remainders 0–102 from the checksum plus four more entries.
        s_bc128Bnum_codes = new int[107];
        // Entries 0–95 repeat s_bc128Bcodes[32..127] in order, so value v and character v + 32
        // share one pattern.
        s_bc128Bnum_codes[0] = BARCODE128(212222);
        s_bc128Bnum_codes[1] = BARCODE128(222122);
        s_bc128Bnum_codes[2] = BARCODE128(222221);
        s_bc128Bnum_codes[3] = BARCODE128(121223);
        s_bc128Bnum_codes[4] = BARCODE128(121322);
        s_bc128Bnum_codes[5] = BARCODE128(131222);
        s_bc128Bnum_codes[6] = BARCODE128(122213);
        s_bc128Bnum_codes[7] = BARCODE128(122312);
        s_bc128Bnum_codes[8] = BARCODE128(132212);
        s_bc128Bnum_codes[9] = BARCODE128(221213);
        s_bc128Bnum_codes[10] = BARCODE128(221312);
        s_bc128Bnum_codes[11] = BARCODE128(231212);
        s_bc128Bnum_codes[12] = BARCODE128(112232);
        s_bc128Bnum_codes[13] = BARCODE128(122132);
        s_bc128Bnum_codes[14] = BARCODE128(122231);
        s_bc128Bnum_codes[15] = BARCODE128(113222);
        s_bc128Bnum_codes[16] = BARCODE128(123122);
        s_bc128Bnum_codes[17] = BARCODE128(123221);
        s_bc128Bnum_codes[18] = BARCODE128(223211);
        s_bc128Bnum_codes[19] = BARCODE128(221132);
        s_bc128Bnum_codes[20] = BARCODE128(221231);
        s_bc128Bnum_codes[21] = BARCODE128(213212);
        s_bc128Bnum_codes[22] = BARCODE128(223112);
        s_bc128Bnum_codes[23] = BARCODE128(312131);
        s_bc128Bnum_codes[24] = BARCODE128(311222);
        s_bc128Bnum_codes[25] = BARCODE128(321122);
        s_bc128Bnum_codes[26] = BARCODE128(321221);
        s_bc128Bnum_codes[27] = BARCODE128(312212);
        s_bc128Bnum_codes[28] = BARCODE128(322112);
        s_bc128Bnum_codes[29] = BARCODE128(322211);
        s_bc128Bnum_codes[30] = BARCODE128(212123);
        s_bc128Bnum_codes[31] = BARCODE128(212321);
        s_bc128Bnum_codes[32] = BARCODE128(232121);
        s_bc128Bnum_codes[33] = BARCODE128(111323);
        s_bc128Bnum_codes[34] = BARCODE128(131123);
        s_bc128Bnum_codes[35] = BARCODE128(131321);
        s_bc128Bnum_codes[36] = BARCODE128(112313);
        s_bc128Bnum_codes[37] = BARCODE128(132113);
        s_bc128Bnum_codes[38] = BARCODE128(132311);
        s_bc128Bnum_codes[39] = BARCODE128(211313);
        s_bc128Bnum_codes[40] = BARCODE128(231113);
        s_bc128Bnum_codes[41] = BARCODE128(231311);
        s_bc128Bnum_codes[42] = BARCODE128(112133);
        s_bc128Bnum_codes[43] = BARCODE128(112331);
        s_bc128Bnum_codes[44] = BARCODE128(132131);
        s_bc128Bnum_codes[45] = BARCODE128(113123);
        s_bc128Bnum_codes[46] = BARCODE128(113321);
        s_bc128Bnum_codes[47] = BARCODE128(133121);
        s_bc128Bnum_codes[48] = BARCODE128(313121);
        s_bc128Bnum_codes[49] = BARCODE128(211331);
        s_bc128Bnum_codes[50] = BARCODE128(231131);
        s_bc128Bnum_codes[51] = BARCODE128(213113);
        s_bc128Bnum_codes[52] = BARCODE128(213311);
        s_bc128Bnum_codes[53] = BARCODE128(213131);
        s_bc128Bnum_codes[54] = BARCODE128(311123);
        s_bc128Bnum_codes[55] = BARCODE128(311321);
        s_bc128Bnum_codes[56] = BARCODE128(331121);
        s_bc128Bnum_codes[57] = BARCODE128(312113);
        s_bc128Bnum_codes[58] = BARCODE128(312311);
        s_bc128Bnum_codes[59] = BARCODE128(332111);
        s_bc128Bnum_codes[60] = BARCODE128(314111);
        s_bc128Bnum_codes[61] = BARCODE128(221411);
        s_bc128Bnum_codes[62] = BARCODE128(431111);
        s_bc128Bnum_codes[63] = BARCODE128(111224);
        s_bc128Bnum_codes[64] = BARCODE128(111422);
        s_bc128Bnum_codes[65] = BARCODE128(121124);
        s_bc128Bnum_codes[66] = BARCODE128(121421);
        s_bc128Bnum_codes[67] = BARCODE128(141122);
        s_bc128Bnum_codes[68] = BARCODE128(141221);
        s_bc128Bnum_codes[69] = BARCODE128(112214);
        s_bc128Bnum_codes[70] = BARCODE128(112412);
        s_bc128Bnum_codes[71] = BARCODE128(122114);
        s_bc128Bnum_codes[72] = BARCODE128(122411);
        s_bc128Bnum_codes[73] = BARCODE128(142112);
        s_bc128Bnum_codes[74] = BARCODE128(142211);
        s_bc128Bnum_codes[75] = BARCODE128(241211);
        s_bc128Bnum_codes[76] = BARCODE128(221114);
        s_bc128Bnum_codes[77] = BARCODE128(413111);
        s_bc128Bnum_codes[78] = BARCODE128(241112);
        s_bc128Bnum_codes[79] = BARCODE128(134111);
        s_bc128Bnum_codes[80] = BARCODE128(111242);
        s_bc128Bnum_codes[81] = BARCODE128(121142);
        s_bc128Bnum_codes[82] = BARCODE128(121241);
        s_bc128Bnum_codes[83] = BARCODE128(114212);
        s_bc128Bnum_codes[84] = BARCODE128(124112);
        s_bc128Bnum_codes[85] = BARCODE128(124211);
        s_bc128Bnum_codes[86] = BARCODE128(411212);
        s_bc128Bnum_codes[87] = BARCODE128(421112);
        s_bc128Bnum_codes[88] = BARCODE128(421211);
        s_bc128Bnum_codes[89] = BARCODE128(212141);
        s_bc128Bnum_codes[90] = BARCODE128(214121);
        s_bc128Bnum_codes[91] = BARCODE128(412121);
        s_bc128Bnum_codes[92] = BARCODE128(111143);
        s_bc128Bnum_codes[93] = BARCODE128(111341);
        s_bc128Bnum_codes[94] = BARCODE128(131141);
        s_bc128Bnum_codes[95] = BARCODE128(114113);
        // Entries 96–102 hold patterns not used for characters 32–127. Four of them, [96], [97],
        // [100] and [102], are the ones s_bc128Bcodes gives to codes 3, 2, 4 and 1.
        s_bc128Bnum_codes[96] = BARCODE128(114311);
        s_bc128Bnum_codes[97] = BARCODE128(411113);
        s_bc128Bnum_codes[98] = BARCODE128(411311);
        s_bc128Bnum_codes[99] = BARCODE128(113141);
        s_bc128Bnum_codes[100] = BARCODE128(114131);
        s_bc128Bnum_codes[101] = BARCODE128(311141);
        s_bc128Bnum_codes[102] = BARCODE128(411131);
        s_bc128Bnum_codes[103] = BARCODE128(211412);
        // Same pattern as BARCODE128STARTB, placed at the index BARCODE128STARTBNO returns.
        s_bc128Bnum_codes[104] = BARCODE128(211214);
        s_bc128Bnum_codes[105] = BARCODE128(211232);
        // The last entry is the seven-width stop pattern, so unlike the others it takes 14 bits
        // rather than 12.
        s_bc128Bnum_codes[106] = BARCODE128STOP();


        // Parallel to s_bc128Bnum_codes and read at the same check-symbol index to add that
        // symbol's width.
        s_bc128Bnum_code_widths = new int[107];
        s_bc128Bnum_code_widths[0] = 11;
        s_bc128Bnum_code_widths[1] = 11;
        s_bc128Bnum_code_widths[2] = 11;
        s_bc128Bnum_code_widths[3] = 11;
        s_bc128Bnum_code_widths[4] = 11;
        s_bc128Bnum_code_widths[5] = 11;
        s_bc128Bnum_code_widths[6] = 11;
        s_bc128Bnum_code_widths[7] = 11;
        s_bc128Bnum_code_widths[8] = 11;
        s_bc128Bnum_code_widths[9] = 11;
        s_bc128Bnum_code_widths[10] = 11;
        s_bc128Bnum_code_widths[11] = 11;
        s_bc128Bnum_code_widths[12] = 11;
        s_bc128Bnum_code_widths[13] = 11;
        s_bc128Bnum_code_widths[14] = 11;
        s_bc128Bnum_code_widths[15] = 11;
        s_bc128Bnum_code_widths[16] = 11;
        s_bc128Bnum_code_widths[17] = 11;
        s_bc128Bnum_code_widths[18] = 11;
        s_bc128Bnum_code_widths[19] = 11;
        s_bc128Bnum_code_widths[20] = 11;
        s_bc128Bnum_code_widths[21] = 11;
        s_bc128Bnum_code_widths[22] = 11;
        s_bc128Bnum_code_widths[23] = 11;
        s_bc128Bnum_code_widths[24] = 11;
        s_bc128Bnum_code_widths[25] = 11;
        s_bc128Bnum_code_widths[26] = 11;
        s_bc128Bnum_code_widths[27] = 11;
        s_bc128Bnum_code_widths[28] = 11;
        s_bc128Bnum_code_widths[29] = 11;
        s_bc128Bnum_code_widths[30] = 11;
        s_bc128Bnum_code_widths[31] = 11;
        s_bc128Bnum_code_widths[32] = 11;
        s_bc128Bnum_code_widths[33] = 11;
        s_bc128Bnum_code_widths[34] = 11;
        s_bc128Bnum_code_widths[35] = 11;
        s_bc128Bnum_code_widths[36] = 11;
        s_bc128Bnum_code_widths[37] = 11;
        s_bc128Bnum_code_widths[38] = 11;
        s_bc128Bnum_code_widths[39] = 11;
        s_bc128Bnum_code_widths[40] = 11;
        s_bc128Bnum_code_widths[41] = 11;
        s_bc128Bnum_code_widths[42] = 11;
        s_bc128Bnum_code_widths[43] = 11;
        s_bc128Bnum_code_widths[44] = 11;
        s_bc128Bnum_code_widths[45] = 11;
        s_bc128Bnum_code_widths[46] = 11;
        s_bc128Bnum_code_widths[47] = 11;
        s_bc128Bnum_code_widths[48] = 11;
        s_bc128Bnum_code_widths[49] = 11;
        s_bc128Bnum_code_widths[50] = 11;
        s_bc128Bnum_code_widths[51] = 11;
        s_bc128Bnum_code_widths[52] = 11;
        s_bc128Bnum_code_widths[53] = 11;
        s_bc128Bnum_code_widths[54] = 11;
        s_bc128Bnum_code_widths[55] = 11;
        s_bc128Bnum_code_widths[56] = 11;
        s_bc128Bnum_code_widths[57] = 11;
        s_bc128Bnum_code_widths[58] = 11;
        s_bc128Bnum_code_widths[59] = 11;
        s_bc128Bnum_code_widths[60] = 11;
        s_bc128Bnum_code_widths[61] = 11;
        s_bc128Bnum_code_widths[62] = 11;
        s_bc128Bnum_code_widths[63] = 11;
        s_bc128Bnum_code_widths[64] = 11;
        s_bc128Bnum_code_widths[65] = 11;
        s_bc128Bnum_code_widths[66] = 11;
        s_bc128Bnum_code_widths[67] = 11;
        s_bc128Bnum_code_widths[68] = 11;
        s_bc128Bnum_code_widths[69] = 11;
        s_bc128Bnum_code_widths[70] = 11;
        s_bc128Bnum_code_widths[71] = 11;
        s_bc128Bnum_code_widths[72] = 11;
        s_bc128Bnum_code_widths[73] = 11;
        s_bc128Bnum_code_widths[74] = 11;
        s_bc128Bnum_code_widths[75] = 11;
        s_bc128Bnum_code_widths[76] = 11;
        s_bc128Bnum_code_widths[77] = 11;
        s_bc128Bnum_code_widths[78] = 11;
        s_bc128Bnum_code_widths[79] = 11;
        s_bc128Bnum_code_widths[80] = 11;
        s_bc128Bnum_code_widths[81] = 11;
        s_bc128Bnum_code_widths[82] = 11;
        s_bc128Bnum_code_widths[83] = 11;
        s_bc128Bnum_code_widths[84] = 11;
        s_bc128Bnum_code_widths[85] = 11;
        s_bc128Bnum_code_widths[86] = 11;
        s_bc128Bnum_code_widths[87] = 11;
        s_bc128Bnum_code_widths[88] = 11;
        s_bc128Bnum_code_widths[89] = 11;
        s_bc128Bnum_code_widths[90] = 11;
        s_bc128Bnum_code_widths[91] = 11;
        s_bc128Bnum_code_widths[92] = 11;
        s_bc128Bnum_code_widths[93] = 11;
        s_bc128Bnum_code_widths[94] = 11;
        s_bc128Bnum_code_widths[95] = 11;
        s_bc128Bnum_code_widths[96] = 11;
        s_bc128Bnum_code_widths[97] = 11;
        s_bc128Bnum_code_widths[98] = 11;
        s_bc128Bnum_code_widths[99] = 11;
        s_bc128Bnum_code_widths[100] = 11;
        s_bc128Bnum_code_widths[101] = 11;
        s_bc128Bnum_code_widths[102] = 11;
        s_bc128Bnum_code_widths[103] = 11;
        s_bc128Bnum_code_widths[104] = 11;
        s_bc128Bnum_code_widths[105] = 11;
        // Only this entry differs from 11, taking 13 from BARCODE128STOPWIDTH to match its
        // seven-width pattern.
        s_bc128Bnum_code_widths[106] = BARCODE128STOPWIDTH();
    }
}
