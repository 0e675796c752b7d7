/**
 * Builds two fixed grids of short values when the class is first initialized and publishes each
 * through a public static field. Each grid has 240 rows of 8 columns and is built the same way. An
 * outer array is allocated, 240 zero-filled rows are created and linked into it, and then only the
 * nonzero cells are written, so any cell not named stays 0. Java runs the two static blocks in
 * source order, so level5Tiles is filled before level5Objects, but neither block reads the other's
 * data. There are no methods; callers read a cell as level5Tiles[row][column] or
 * level5Objects[row][column], with row in 0..239 and column in 0..7.
 */
public final class TileTables
{
    /**
     * Holds the first grid, 240 rows by 8 columns. The field is not final and the row arrays are
     * handed out by reference, so any code that writes into a row or reassigns the field changes
     * what every later reader sees. An index outside 0..239 or 0..7 throws
     * ArrayIndexOutOfBoundsException.
     */
    public static short[][] level5Tiles;

    /**
     * Runs once, during class initialization. All work happens on the local table, and the field
     * is assigned only after the last cell write, so code that reads level5Tiles after
     * initialization sees the finished grid. If any statement here throws, the class fails with
     * ExceptionInInitializerError, and later uses of the class fail too.
     */
    static 
    {
        // The outer array starts with 240 null slots. Every slot must be linked to a row below; a
        // slot left null would make level5Tiles[i][j] throw NullPointerException rather than read
        // 0. Adding rows means growing this length together with the declarations and links.
        short[][] table = new short[240][];
        // Each row is a new short[8], so all eight cells start at 0 by Java's default. The cell
        // writes below rely on that: they set only nonzero cells, and any column they skip reads
        // as 0. A write to column 8 or above would fail class initialization.
        short[] row0 = new short[8];
        short[] row1 = new short[8];
        short[] row2 = new short[8];
        short[] row3 = new short[8];
        short[] row4 = new short[8];
        short[] row5 = new short[8];
        short[] row6 = new short[8];
        short[] row7 = new short[8];
        short[] row8 = new short[8];
        short[] row9 = new short[8];
        short[] row10 = new short[8];
        short[] row11 = new short[8];
        short[] row12 = new short[8];
        short[] row13 = new short[8];
        short[] row14 = new short[8];
        short[] row15 = new short[8];
        short[] row16 = new short[8];
        short[] row17 = new short[8];
        short[] row18 = new short[8];
        short[] row19 = new short[8];
        short[] row20 = new short[8];
        short[] row21 = new short[8];
        short[] row22 = new short[8];
        short[] row23 = new short[8];
        short[] row24 = new short[8];
        short[] row25 = new short[8];
        short[] row26 = new short[8];
        short[] row27 = new short[8];
        short[] row28 = new short[8];
        short[] row29 = new short[8];
        short[] row30 = new short[8];
        short[] row31 = new short[8];
        short[] row32 = new short[8];
        short[] row33 = new short[8];
        short[] row34 = new short[8];
        short[] row35 = new short[8];
        short[] row36 = new short[8];
        short[] row37 = new short[8];
        short[] row38 = new short[8];
        short[] row39 = new short[8];
        short[] row40 = new short[8];
        short[] row41 = new short[8];
        short[] row42 = new short[8];
        short[] row43 = new short[8];
        short[] row44 = new short[8];
        short[] row45 = new short[8];
        short[] row46 = new short[8];
        short[] row47 = new short[8];
        short[] row48 = new short[8];
        short[] row49 = new short[8];
        short[] row50 = new short[8];
        short[] row51 = new short[8];
        short[] row52 = new short[8];
        short[] row53 = new short[8];
        short[] row54 = new short[8];
        short[] row55 = new short[8];
        short[] row56 = new short[8];
        short[] row57 = new short[8];
        short[] row58 = new short[8];
        short[] row59 = new short[8];
        short[] row60 = new short[8];
        short[] row61 = new short[8];
        short[] row62 = new short[8];
        short[] row63 = new short[8];
        short[] row64 = new short[8];
        short[] row65 = new short[8];
        short[] row66 = new short[8];
        short[] row67 = new short[8];
        short[] row68 = new short[8];
        short[] row69 = new short[8];
        short[] row70 = new short[8];
        short[] row71 = new short[8];
        short[] row72 = new short[8];
        short[] row73 = new short[8];
        short[] row74 = new short[8];
        short[] row75 = new short[8];
        short[] row76 = new short[8];
        short[] row77 = new short[8];
        short[] row78 = new short[8];
        short[] row79 = new short[8];
        short[] row80 = new short[8];
        short[] row81 = new short[8];
        short[] row82 = new short[8];
        short[] row83 = new short[8];
        short[] row84 = new short[8];
        short[] row85 = new short[8];
        short[] row86 = new short[8];
        short[] row87 = new short[8];
        short[] row88 = new short[8];
        short[] row89 = new short[8];
        short[] row90 = new short[8];
        short[] row91 = new short[8];
        short[] row92 = new short[8];
        short[] row93 = new short[8];
        short[] row94 = new short[8];
        short[] row95 = new short[8];
        short[] row96 = new short[8];
        short[] row97 = new short[8];
        short[] row98 = new short[8];
        short[] row99 = new short[8];
        short[] row100 = new short[8];
        short[] row101 = new short[8];
        short[] row102 = new short[8];
        short[] row103 = new short[8];
        short[] row104 = new short[8];
        short[] row105 = new short[8];
        short[] row106 = new short[8];
        short[] row107 = new short[8];
        short[] row108 = new short[8];
        short[] row109 = new short[8];
        short[] row110 = new short[8];
        short[] row111 = new short[8];
        short[] row112 = new short[8];
        short[] row113 = new short[8];
        short[] row114 = new short[8];
        short[] row115 = new short[8];
        short[] row116 = new short[8];
        short[] row117 = new short[8];
        short[] row118 = new short[8];
        short[] row119 = new short[8];
        short[] row120 = new short[8];
        short[] row121 = new short[8];
        short[] row122 = new short[8];
        short[] row123 = new short[8];
        short[] row124 = new short[8];
        short[] row125 = new short[8];
        short[] row126 = new short[8];
        short[] row127 = new short[8];
        short[] row128 = new short[8];
        short[] row129 = new short[8];
        short[] row130 = new short[8];
        short[] row131 = new short[8];
        short[] row132 = new short[8];
        short[] row133 = new short[8];
        short[] row134 = new short[8];
        short[] row135 = new short[8];
        short[] row136 = new short[8];
        short[] row137 = new short[8];
        short[] row138 = new short[8];
        short[] row139 = new short[8];
        short[] row140 = new short[8];
        short[] row141 = new short[8];
        short[] row142 = new short[8];
        short[] row143 = new short[8];
        short[] row144 = new short[8];
        short[] row145 = new short[8];
        short[] row146 = new short[8];
        short[] row147 = new short[8];
        short[] row148 = new short[8];
        short[] row149 = new short[8];
        short[] row150 = new short[8];
        short[] row151 = new short[8];
        short[] row152 = new short[8];
        short[] row153 = new short[8];
        short[] row154 = new short[8];
        short[] row155 = new short[8];
        short[] row156 = new short[8];
        short[] row157 = new short[8];
        short[] row158 = new short[8];
        short[] row159 = new short[8];
        short[] row160 = new short[8];
        short[] row161 = new short[8];
        short[] row162 = new short[8];
        short[] row163 = new short[8];
        short[] row164 = new short[8];
        short[] row165 = new short[8];
        short[] row166 = new short[8];
        short[] row167 = new short[8];
        short[] row168 = new short[8];
        short[] row169 = new short[8];
        short[] row170 = new short[8];
        short[] row171 = new short[8];
        short[] row172 = new short[8];
        short[] row173 = new short[8];
        short[] row174 = new short[8];
        short[] row175 = new short[8];
        short[] row176 = new short[8];
        short[] row177 = new short[8];
        short[] row178 = new short[8];
        short[] row179 = new short[8];
        short[] row180 = new short[8];
        short[] row181 = new short[8];
        short[] row182 = new short[8];
        short[] row183 = new short[8];
        short[] row184 = new short[8];
        short[] row185 = new short[8];
        short[] row186 = new short[8];
        short[] row187 = new short[8];
        short[] row188 = new short[8];
        short[] row189 = new short[8];
        short[] row190 = new short[8];
        short[] row191 = new short[8];
        short[] row192 = new short[8];
        short[] row193 = new short[8];
        short[] row194 = new short[8];
        short[] row195 = new short[8];
        short[] row196 = new short[8];
        short[] row197 = new short[8];
        short[] row198 = new short[8];
        short[] row199 = new short[8];
        short[] row200 = new short[8];
        short[] row201 = new short[8];
        short[] row202 = new short[8];
        short[] row203 = new short[8];
        short[] row204 = new short[8];
        short[] row205 = new short[8];
        short[] row206 = new short[8];
        short[] row207 = new short[8];
        short[] row208 = new short[8];
        short[] row209 = new short[8];
        short[] row210 = new short[8];
        short[] row211 = new short[8];
        short[] row212 = new short[8];
        short[] row213 = new short[8];
        short[] row214 = new short[8];
        short[] row215 = new short[8];
        short[] row216 = new short[8];
        short[] row217 = new short[8];
        short[] row218 = new short[8];
        short[] row219 = new short[8];
        short[] row220 = new short[8];
        short[] row221 = new short[8];
        short[] row222 = new short[8];
        short[] row223 = new short[8];
        short[] row224 = new short[8];
        short[] row225 = new short[8];
        short[] row226 = new short[8];
        short[] row227 = new short[8];
        short[] row228 = new short[8];
        short[] row229 = new short[8];
        short[] row230 = new short[8];
        short[] row231 = new short[8];
        short[] row232 = new short[8];
        short[] row233 = new short[8];
        short[] row234 = new short[8];
        short[] row235 = new short[8];
        short[] row236 = new short[8];
        short[] row237 = new short[8];
        short[] row238 = new short[8];
        // This is the last row, index 239, which matches the outer length of 240. The local names
        // carry the row index, so rowN always ends up as table[N].
        short[] row239 = new short[8];

        // Linking happens before any cell is written. That ordering works because table[i] and
        // rowi refer to the same array object: writes made later through the local name rowi are
        // visible through table[i] and, after publication, through level5Tiles[i].
        table[0] = row0;
        table[1] = row1;
        table[2] = row2;
        table[3] = row3;
        table[4] = row4;
        table[5] = row5;
        table[6] = row6;
        table[7] = row7;
        table[8] = row8;
        table[9] = row9;
        table[10] = row10;
        table[11] = row11;
        table[12] = row12;
        table[13] = row13;
        table[14] = row14;
        table[15] = row15;
        table[16] = row16;
        table[17] = row17;
        table[18] = row18;
        table[19] = row19;
        table[20] = row20;
        table[21] = row21;
        table[22] = row22;
        table[23] = row23;
        table[24] = row24;
        table[25] = row25;
        table[26] = row26;
        table[27] = row27;
        table[28] = row28;
        table[29] = row29;
        table[30] = row30;
        table[31] = row31;
        table[32] = row32;
        table[33] = row33;
        table[34] = row34;
        table[35] = row35;
        table[36] = row36;
        table[37] = row37;
        table[38] = row38;
        table[39] = row39;
        table[40] = row40;
        table[41] = row41;
        table[42] = row42;
        table[43] = row43;
        table[44] = row44;
        table[45] = row45;
        table[46] = row46;
        table[47] = row47;
        table[48] = row48;
        table[49] = row49;
        table[50] = row50;
        table[51] = row51;
        table[52] = row52;
        table[53] = row53;
        table[54] = row54;
        table[55] = row55;
        table[56] = row56;
        table[57] = row57;
        table[58] = row58;
        table[59] = row59;
        table[60] = row60;
        table[61] = row61;
        table[62] = row62;
        table[63] = row63;
        table[64] = row64;
        table[65] = row65;
        table[66] = row66;
        table[67] = row67;
        table[68] = row68;
        table[69] = row69;
        table[70] = row70;
        table[71] = row71;
        table[72] = row72;
        table[73] = row73;
        table[74] = row74;
        table[75] = row75;
        table[76] = row76;
        table[77] = row77;
        table[78] = row78;
        table[79] = row79;
        table[80] = row80;
        table[81] = row81;
        table[82] = row82;
        table[83] = row83;
        table[84] = row84;
        table[85] = row85;
        table[86] = row86;
        table[87] = row87;
        table[88] = row88;
        table[89] = row89;
        table[90] = row90;
        table[91] = row91;
        table[92] = row92;
        table[93] = row93;
        table[94] = row94;
        table[95] = row95;
        table[96] = row96;
        table[97] = row97;
        table[98] = row98;
        table[99] = row99;
        table[100] = row100;
        table[101] = row101;
        table[102] = row102;
        table[103] = row103;
        table[104] = row104;
        table[105] = row105;
        table[106] = row106;
        table[107] = row107;
        table[108] = row108;
        table[109] = row109;
        table[110] = row110;
        table[111] = row111;
        table[112] = row112;
        table[113] = row113;
        table[114] = row114;
        table[115] = row115;
        table[116] = row116;
        table[117] = row117;
        table[118] = row118;
        table[119] = row119;
        table[120] = row120;
        table[121] = row121;
        table[122] = row122;
        table[123] = row123;
        table[124] = row124;
        table[125] = row125;
        table[126] = row126;
        table[127] = row127;
        table[128] = row128;
        table[129] = row129;
        table[130] = row130;
        table[131] = row131;
        table[132] = row132;
        table[133] = row133;
        table[134] = row134;
        table[135] = row135;
        table[136] = row136;
        table[137] = row137;
        table[138] = row138;
        table[139] = row139;
        table[140] = row140;
        table[141] = row141;
        table[142] = row142;
        table[143] = row143;
        table[144] = row144;
        table[145] = row145;
        table[146] = row146;
        table[147] = row147;
        table[148] = row148;
        table[149] = row149;
        table[150] = row150;
        table[151] = row151;
        table[152] = row152;
        table[153] = row153;
        table[154] = row154;
        table[155] = row155;
        table[156] = row156;
        table[157] = row157;
        table[158] = row158;
        table[159] = row159;
        table[160] = row160;
        table[161] = row161;
        table[162] = row162;
        table[163] = row163;
        table[164] = row164;
        table[165] = row165;
        table[166] = row166;
        table[167] = row167;
        table[168] = row168;
        table[169] = row169;
        table[170] = row170;
        table[171] = row171;
        table[172] = row172;
        table[173] = row173;
        table[174] = row174;
        table[175] = row175;
        table[176] = row176;
        table[177] = row177;
        table[178] = row178;
        table[179] = row179;
        table[180] = row180;
        table[181] = row181;
        table[182] = row182;
        table[183] = row183;
        table[184] = row184;
        table[185] = row185;
        table[186] = row186;
        table[187] = row187;
        table[188] = row188;
        table[189] = row189;
        table[190] = row190;
        table[191] = row191;
        table[192] = row192;
        table[193] = row193;
        table[194] = row194;
        table[195] = row195;
        table[196] = row196;
        table[197] = row197;
        table[198] = row198;
        table[199] = row199;
        table[200] = row200;
        table[201] = row201;
        table[202] = row202;
        table[203] = row203;
        table[204] = row204;
        table[205] = row205;
        table[206] = row206;
        table[207] = row207;
        table[208] = row208;
        table[209] = row209;
        table[210] = row210;
        table[211] = row211;
        table[212] = row212;
        table[213] = row213;
        table[214] = row214;
        table[215] = row215;
        table[216] = row216;
        table[217] = row217;
        table[218] = row218;
        table[219] = row219;
        table[220] = row220;
        table[221] = row221;
        table[222] = row222;
        table[223] = row223;
        table[224] = row224;
        table[225] = row225;
        table[226] = row226;
        table[227] = row227;
        table[228] = row228;
        table[229] = row229;
        table[230] = row230;
        table[231] = row231;
        table[232] = row232;
        table[233] = row233;
        table[234] = row234;
        table[235] = row235;
        table[236] = row236;
        table[237] = row237;
        table[238] = row238;
        // After this link all 240 outer slots are non-null. Every row, including those that get no
        // cell writes, is a distinct all-zero array rather than a missing entry.
        table[239] = row239;

        // Rows 0 through 90 all get the same two writes: 6 in column 0 and 8 in column 7, with
        // columns 1 to 6 left at 0. For example, level5Tiles[45] reads {6,0,0,0,0,0,0,8}. Each of
        // these 91 rows is its own array, so changing one leaves the others unchanged.
        row0[0] = 6;
        row0[7] = 8;

        row1[0] = 6;
        row1[7] = 8;

        row2[0] = 6;
        row2[7] = 8;

        row3[0] = 6;
        row3[7] = 8;

        row4[0] = 6;
        row4[7] = 8;

        row5[0] = 6;
        row5[7] = 8;

        row6[0] = 6;
        row6[7] = 8;

        row7[0] = 6;
        row7[7] = 8;

        row8[0] = 6;
        row8[7] = 8;

        row9[0] = 6;
        row9[7] = 8;

        row10[0] = 6;
        row10[7] = 8;

        row11[0] = 6;
        row11[7] = 8;

        row12[0] = 6;
        row12[7] = 8;

        row13[0] = 6;
        row13[7] = 8;

        row14[0] = 6;
        row14[7] = 8;

        row15[0] = 6;
        row15[7] = 8;

        row16[0] = 6;
        row16[7] = 8;

        row17[0] = 6;
        row17[7] = 8;

        row18[0] = 6;
        row18[7] = 8;

        row19[0] = 6;
        row19[7] = 8;

        row20[0] = 6;
        row20[7] = 8;

        row21[0] = 6;
        row21[7] = 8;

        row22[0] = 6;
        row22[7] = 8;

        row23[0] = 6;
        row23[7] = 8;

        row24[0] = 6;
        row24[7] = 8;

        row25[0] = 6;
        row25[7] = 8;

        row26[0] = 6;
        row26[7] = 8;

        row27[0] = 6;
        row27[7] = 8;

        row28[0] = 6;
        row28[7] = 8;

        row29[0] = 6;
        row29[7] = 8;

        row30[0] = 6;
        row30[7] = 8;

        row31[0] = 6;
        row31[7] = 8;

        row32[0] = 6;
        row32[7] = 8;

        row33[0] = 6;
        row33[7] = 8;

        row34[0] = 6;
        row34[7] = 8;

        row35[0] = 6;
        row35[7] = 8;

        row36[0] = 6;
        row36[7] = 8;

        row37[0] = 6;
        row37[7] = 8;

        row38[0] = 6;
        row38[7] = 8;

        row39[0] = 6;
        row39[7] = 8;

        row40[0] = 6;
        row40[7] = 8;

        row41[0] = 6;
        row41[7] = 8;

        row42[0] = 6;
        row42[7] = 8;

        row43[0] = 6;
        row43[7] = 8;

        row44[0] = 6;
        row44[7] = 8;

        row45[0] = 6;
        row45[7] = 8;

        row46[0] = 6;
        row46[7] = 8;

        row47[0] = 6;
        row47[7] = 8;

        row48[0] = 6;
        row48[7] = 8;

        row49[0] = 6;
        row49[7] = 8;

        row50[0] = 6;
        row50[7] = 8;

        row51[0] = 6;
        row51[7] = 8;

        row52[0] = 6;
        row52[7] = 8;

        row53[0] = 6;
        row53[7] = 8;

        row54[0] = 6;
        row54[7] = 8;

        row55[0] = 6;
        row55[7] = 8;

        row56[0] = 6;
        row56[7] = 8;

        row57[0] = 6;
        row57[7] = 8;

        row58[0] = 6;
        row58[7] = 8;

        row59[0] = 6;
        row59[7] = 8;

        row60[0] = 6;
        row60[7] = 8;

        row61[0] = 6;
        row61[7] = 8;

        row62[0] = 6;
        row62[7] = 8;

        row63[0] = 6;
        row63[7] = 8;

        row64[0] = 6;
        row64[7] = 8;

        row65[0] = 6;
        row65[7] = 8;

        row66[0] = 6;
        row66[7] = 8;

        row67[0] = 6;
        row67[7] = 8;

        row68[0] = 6;
        row68[7] = 8;

        row69[0] = 6;
        row69[7] = 8;

        row70[0] = 6;
        row70[7] = 8;

        row71[0] = 6;
        row71[7] = 8;

        row72[0] = 6;
        row72[7] = 8;

        row73[0] = 6;
        row73[7] = 8;

        row74[0] = 6;
        row74[7] = 8;

        row75[0] = 6;
        row75[7] = 8;

        row76[0] = 6;
        row76[7] = 8;

        row77[0] = 6;
        row77[7] = 8;

        row78[0] = 6;
        row78[7] = 8;

        row79[0] = 6;
        row79[7] = 8;

        row80[0] = 6;
        row80[7] = 8;

        row81[0] = 6;
        row81[7] = 8;

        row82[0] = 6;
        row82[7] = 8;

        row83[0] = 6;
        row83[7] = 8;

        row84[0] = 6;
        row84[7] = 8;

        row85[0] = 6;
        row85[7] = 8;

        row86[0] = 6;
        row86[7] = 8;

        row87[0] = 6;
        row87[7] = 8;

        row88[0] = 6;
        row88[7] = 8;

        row89[0] = 6;
        row89[7] = 8;

        row90[0] = 6;
        row90[7] = 8;

        // Row 91 reads {16,5,0,0,0,0,4,15}. Compared with the rows above, the values in columns 0
        // and 7 change here, and nonzero cells appear in columns 1 and 6.
        row91[0] = 16;
        row91[1] = 5;
        row91[6] = 4;
        row91[7] = 15;

        // Row 92 reads {19,16,5,0,0,4,15,19}. The 16,5 pair has shifted one column right from row
        // 91, and the 4,15 pair one column left, with 19 filling the outer columns.
        row92[0] = 19;
        row92[1] = 16;
        row92[2] = 5;
        row92[5] = 4;
        row92[6] = 15;
        row92[7] = 19;

        // Rows 93 to 98 are identical: {19,19,6,0,0,8,19,19}. In each of them only columns 3 and 4
        // stay 0.
        row93[0] = 19;
        row93[1] = 19;
        row93[2] = 6;
        row93[5] = 8;
        row93[6] = 19;
        row93[7] = 19;

        row94[0] = 19;
        row94[1] = 19;
        row94[2] = 6;
        row94[5] = 8;
        row94[6] = 19;
        row94[7] = 19;

        row95[0] = 19;
        row95[1] = 19;
        row95[2] = 6;
        row95[5] = 8;
        row95[6] = 19;
        row95[7] = 19;

        row96[0] = 19;
        row96[1] = 19;
        row96[2] = 6;
        row96[5] = 8;
        row96[6] = 19;
        row96[7] = 19;

        row97[0] = 19;
        row97[1] = 19;
        row97[2] = 6;
        row97[5] = 8;
        row97[6] = 19;
        row97[7] = 19;

        row98[0] = 19;
        row98[1] = 19;
        row98[2] = 6;
        row98[5] = 8;
        row98[6] = 19;
        row98[7] = 19;

        // Row 99 reads {19,18,10,0,0,9,17,19}. Columns 1, 2, 5 and 6 hold values that do not
        // appear in rows 92 to 98 at those positions.
        row99[0] = 19;
        row99[1] = 18;
        row99[2] = 10;
        row99[5] = 9;
        row99[6] = 17;
        row99[7] = 19;

        // Row 100 reads {18,10,0,0,0,0,9,17}. The same 18,10 and 9,17 pairs as row 99 sit one
        // column further out, leaving columns 2 to 5 at 0.
        row100[0] = 18;
        row100[1] = 10;
        row100[6] = 9;
        row100[7] = 17;

        // Row 101 reads {10,0,0,0,0,0,0,9}. Rows 102 and 103 get no writes, so they stay all zero,
        // and level5Tiles[102][0] is 0.
        row101[0] = 10;
        row101[7] = 9;

        // Row 104 has a single nonzero cell, 14 in column 7, and row 105 has only 8 in column 7.
        // Column 0 is 0 in both rows.
        row104[7] = 14;

        row105[7] = 8;

        // Row 106 reads {13,0,0,14,12,12,12,15}. Column 3 now holds a value, and columns 4 to 6
        // repeat 12.
        row106[0] = 13;
        row106[3] = 14;
        row106[4] = 12;
        row106[5] = 12;
        row106[6] = 12;
        row106[7] = 15;

        // Rows 107 to 110 are identical: {6,0,0,8,19,19,19,19}. Columns 4 to 7 all hold 19.
        row107[0] = 6;
        row107[3] = 8;
        row107[4] = 19;
        row107[5] = 19;
        row107[6] = 19;
        row107[7] = 19;

        row108[0] = 6;
        row108[3] = 8;
        row108[4] = 19;
        row108[5] = 19;
        row108[6] = 19;
        row108[7] = 19;

        row109[0] = 6;
        row109[3] = 8;
        row109[4] = 19;
        row109[5] = 19;
        row109[6] = 19;
        row109[7] = 19;

        row110[0] = 6;
        row110[3] = 8;
        row110[4] = 19;
        row110[5] = 19;
        row110[6] = 19;
        row110[7] = 19;

        // Row 111 reads {6,0,0,8,18,2,2,17}. Columns 4 to 7 change from the 19s of rows 107 to
        // 110.
        row111[0] = 6;
        row111[3] = 8;
        row111[4] = 18;
        row111[5] = 2;
        row111[6] = 2;
        row111[7] = 17;

        // Row 112 reads {6,0,0,8,6,0,0,8}. The 6,0,0,8 pattern appears twice across the row; rows
        // 138 to 143 and 170 to 175 repeat this row exactly.
        row112[0] = 6;
        row112[3] = 8;
        row112[4] = 6;
        row112[7] = 8;

        // Row 113 reads {6,0,0,11,3,0,0,8}. Row 176 has the same contents.
        row113[0] = 6;
        row113[3] = 11;
        row113[4] = 3;
        row113[7] = 8;

        // Rows 114 to 121 use the base 6 and 8 in columns 0 and 7. Rows 116 and 119 each add a 1,
        // in column 2 and column 3 respectively; for example, level5Tiles[116] is
        // {6,0,1,0,0,0,0,8}.
        row114[0] = 6;
        row114[7] = 8;

        row115[0] = 6;
        row115[7] = 8;

        row116[0] = 6;
        row116[2] = 1;
        row116[7] = 8;

        row117[0] = 6;
        row117[7] = 8;

        row118[0] = 6;
        row118[7] = 8;

        row119[0] = 6;
        row119[3] = 1;
        row119[7] = 8;

        row120[0] = 6;
        row120[7] = 8;

        row121[0] = 6;
        row121[7] = 8;

        // Rows 122 to 125 form a staircase. The 16,5 pair starts in columns 0 and 1 and moves one
        // column right on each row, 19 fills every column to its left, and column 7 keeps 8. For
        // example, row 124 is {19,19,16,5,0,0,0,8}.
        row122[0] = 16;
        row122[1] = 5;
        row122[7] = 8;

        row123[0] = 19;
        row123[1] = 16;
        row123[2] = 5;
        row123[7] = 8;

        row124[0] = 19;
        row124[1] = 19;
        row124[2] = 16;
        row124[3] = 5;
        row124[7] = 8;

        row125[0] = 19;
        row125[1] = 19;
        row125[2] = 19;
        row125[3] = 16;
        row125[4] = 5;
        row125[7] = 8;

        // Rows 126 to 133 are identical: {19,19,19,19,6,0,0,8}. Rows 194 to 198 repeat the same
        // contents.
        row126[0] = 19;
        row126[1] = 19;
        row126[2] = 19;
        row126[3] = 19;
        row126[4] = 6;
        row126[7] = 8;

        row127[0] = 19;
        row127[1] = 19;
        row127[2] = 19;
        row127[3] = 19;
        row127[4] = 6;
        row127[7] = 8;

        row128[0] = 19;
        row128[1] = 19;
        row128[2] = 19;
        row128[3] = 19;
        row128[4] = 6;
        row128[7] = 8;

        row129[0] = 19;
        row129[1] = 19;
        row129[2] = 19;
        row129[3] = 19;
        row129[4] = 6;
        row129[7] = 8;

        row130[0] = 19;
        row130[1] = 19;
        row130[2] = 19;
        row130[3] = 19;
        row130[4] = 6;
        row130[7] = 8;

        row131[0] = 19;
        row131[1] = 19;
        row131[2] = 19;
        row131[3] = 19;
        row131[4] = 6;
        row131[7] = 8;

        row132[0] = 19;
        row132[1] = 19;
        row132[2] = 19;
        row132[3] = 19;
        row132[4] = 6;
        row132[7] = 8;

        row133[0] = 19;
        row133[1] = 19;
        row133[2] = 19;
        row133[3] = 19;
        row133[4] = 6;
        row133[7] = 8;

        // Row 134 reads {18,2,2,2,3,0,0,8}. It breaks the run of 19s in columns 0 to 3 from the
        // rows above.
        row134[0] = 18;
        row134[1] = 2;
        row134[2] = 2;
        row134[3] = 2;
        row134[4] = 3;
        row134[7] = 8;

        // Rows 135 and 136 use the base pattern {6,0,0,0,0,0,0,8}.
        row135[0] = 6;
        row135[7] = 8;

        row136[0] = 6;
        row136[7] = 8;

        // Row 137 reads {6,0,0,14,13,0,0,8}. Row 169 has the same contents.
        row137[0] = 6;
        row137[3] = 14;
        row137[4] = 13;
        row137[7] = 8;

        // Rows 138 to 143 are each {6,0,0,8,6,0,0,8}, the same as row 112.
        row138[0] = 6;
        row138[3] = 8;
        row138[4] = 6;
        row138[7] = 8;

        row139[0] = 6;
        row139[3] = 8;
        row139[4] = 6;
        row139[7] = 8;

        row140[0] = 6;
        row140[3] = 8;
        row140[4] = 6;
        row140[7] = 8;

        row141[0] = 6;
        row141[3] = 8;
        row141[4] = 6;
        row141[7] = 8;

        row142[0] = 6;
        row142[3] = 8;
        row142[4] = 6;
        row142[7] = 8;

        row143[0] = 6;
        row143[3] = 8;
        row143[4] = 6;
        row143[7] = 8;

        // Row 144 reads {6,0,0,9,10,0,0,8}. Columns 3 and 4 change from the 8,6 of rows 138 to
        // 143.
        row144[0] = 6;
        row144[3] = 9;
        row144[4] = 10;
        row144[7] = 8;

        row145[0] = 6;
        row145[7] = 8;

        // Rows 145 and 146 use the base pattern with 6 and 8 at the edges.
        row146[0] = 6;
        row146[7] = 8;

        // Rows 147 to 149 grow from the right. Row 147 ends 4,15; row 148 ends 4,15,19; row 149
        // ends 4,15,19,19. Column 0 stays 6 throughout.
        row147[0] = 6;
        row147[6] = 4;
        row147[7] = 15;

        row148[0] = 6;
        row148[5] = 4;
        row148[6] = 15;
        row148[7] = 19;

        row149[0] = 6;
        row149[4] = 4;
        row149[5] = 15;
        row149[6] = 19;
        row149[7] = 19;

        // Row 150 reads {16,5,0,4,15,18,2,2}. This row has nonzero values in seven of its eight
        // columns; only column 2 is 0.
        row150[0] = 16;
        row150[1] = 5;
        row150[3] = 4;
        row150[4] = 15;
        row150[5] = 18;
        row150[6] = 2;
        row150[7] = 2;

        // Row 151 reads {19,6,0,8,19,6,0,0}. Column 7 is left 0 here, unlike most rows above, so
        // code reading column 7 must not expect a nonzero value in every row.
        row151[0] = 19;
        row151[1] = 6;
        row151[3] = 8;
        row151[4] = 19;
        row151[5] = 6;

        // Row 152 reads {18,10,0,9,17,6,0,0}. Columns 6 and 7 are 0.
        row152[0] = 18;
        row152[1] = 10;
        row152[3] = 9;
        row152[4] = 17;
        row152[5] = 6;

        // Row 153 reads {10,0,0,0,9,3,0,0}. Rows 154 to 156 get no writes and stay all zero.
        row153[0] = 10;
        row153[4] = 9;
        row153[5] = 3;

        // Row 157 has a single nonzero cell, 13 in column 0.
        row157[0] = 13;

        // Row 158 reads {6,0,0,0,0,0,0,4}. In rows 159 to 161 the run 4,15,19,... grows one column
        // leftward per row; for example, row 161 is {6,0,0,0,4,15,19,19}.
        row158[0] = 6;
        row158[7] = 4;

        row159[0] = 6;
        row159[6] = 4;
        row159[7] = 15;

        row160[0] = 6;
        row160[5] = 4;
        row160[6] = 15;
        row160[7] = 19;

        row161[0] = 6;
        row161[4] = 4;
        row161[5] = 15;
        row161[6] = 19;
        row161[7] = 19;

        // Rows 162 and 163 are identical: {6,0,0,0,8,19,19,19}. Rows 204 to 209 repeat these
        // contents.
        row162[0] = 6;
        row162[4] = 8;
        row162[5] = 19;
        row162[6] = 19;
        row162[7] = 19;

        row163[0] = 6;
        row163[4] = 8;
        row163[5] = 19;
        row163[6] = 19;
        row163[7] = 19;

        // Rows 164 to 166 shrink toward the right. Row 164 is {6,0,0,0,9,17,19,19}, row 165 is
        // {6,0,0,0,0,9,17,19}, and row 166 is {6,0,0,0,0,0,9,17}.
        row164[0] = 6;
        row164[4] = 9;
        row164[5] = 17;
        row164[6] = 19;
        row164[7] = 19;

        row165[0] = 6;
        row165[5] = 9;
        row165[6] = 17;
        row165[7] = 19;

        row166[0] = 6;
        row166[6] = 9;
        row166[7] = 17;

        // Rows 167 and 168 use the base pattern {6,0,0,0,0,0,0,8}.
        row167[0] = 6;
        row167[7] = 8;

        row168[0] = 6;
        row168[7] = 8;

        // Row 169 matches row 137. Rows 170 to 175 each match row 112, and row 176 matches row
        // 113. They are separate arrays, so an edit to one copy leaves the others as they are.
        row169[0] = 6;
        row169[3] = 14;
        row169[4] = 13;
        row169[7] = 8;

        row170[0] = 6;
        row170[3] = 8;
        row170[4] = 6;
        row170[7] = 8;

        row171[0] = 6;
        row171[3] = 8;
        row171[4] = 6;
        row171[7] = 8;

        row172[0] = 6;
        row172[3] = 8;
        row172[4] = 6;
        row172[7] = 8;

        row173[0] = 6;
        row173[3] = 8;
        row173[4] = 6;
        row173[7] = 8;

        row174[0] = 6;
        row174[3] = 8;
        row174[4] = 6;
        row174[7] = 8;

        row175[0] = 6;
        row175[3] = 8;
        row175[4] = 6;
        row175[7] = 8;

        row176[0] = 6;
        row176[3] = 11;
        row176[4] = 3;
        row176[7] = 8;

        // Rows 177 and 178 use the base pattern with 6 and 8 at the edges.
        row177[0] = 6;
        row177[7] = 8;

        row178[0] = 6;
        row178[7] = 8;

        // Row 179 reads {6,0,0,0,0,0,14,15}, and row 180 reads {6,0,0,0,0,0,8,19}.
        row179[0] = 6;
        row179[6] = 14;
        row179[7] = 15;

        row180[0] = 6;
        row180[6] = 8;
        row180[7] = 19;

        // Row 181 reads {16,13,0,0,0,0,8,19}, and row 182 reads {19,6,0,0,0,0,8,19}. Columns 6 and
        // 7 carry over the 8,19 pair from row 180.
        row181[0] = 16;
        row181[1] = 13;
        row181[6] = 8;
        row181[7] = 19;

        row182[0] = 19;
        row182[1] = 6;
        row182[6] = 8;
        row182[7] = 19;

        // Row 183 reads {18,10,0,0,0,0,9,17}, the same as row 100.
        row183[0] = 18;
        row183[1] = 10;
        row183[6] = 9;
        row183[7] = 17;

        // Row 184 reads {10,0,0,4,5,0,0,9}, and row 185 reads {0,0,0,9,10,0,0,0}. Both column 0
        // and column 7 are 0 in row 185. Row 186 gets no writes.
        row184[0] = 10;
        row184[3] = 4;
        row184[4] = 5;
        row184[7] = 9;

        row185[3] = 9;
        row185[4] = 10;

        // Rows 187 and 188 each hold two matching pairs: {0,4,5,0,0,4,5,0} and
        // {0,9,10,0,0,9,10,0}. Rows 189 to 191 stay all zero.
        row187[1] = 4;
        row187[2] = 5;
        row187[5] = 4;
        row187[6] = 5;

        row188[1] = 9;
        row188[2] = 10;
        row188[5] = 9;
        row188[6] = 10;

        // Row 192 reads {13,0,0,0,0,0,0,14}.
        row192[0] = 13;
        row192[7] = 14;

        // Row 193 reads {16,12,12,12,13,0,0,8}. Columns 1 to 3 repeat 12.
        row193[0] = 16;
        row193[1] = 12;
        row193[2] = 12;
        row193[3] = 12;
        row193[4] = 13;
        row193[7] = 8;

        // Rows 194 to 198 are each {19,19,19,19,6,0,0,8}, the same as rows 126 to 133.
        row194[0] = 19;
        row194[1] = 19;
        row194[2] = 19;
        row194[3] = 19;
        row194[4] = 6;
        row194[7] = 8;

        row195[0] = 19;
        row195[1] = 19;
        row195[2] = 19;
        row195[3] = 19;
        row195[4] = 6;
        row195[7] = 8;

        row196[0] = 19;
        row196[1] = 19;
        row196[2] = 19;
        row196[3] = 19;
        row196[4] = 6;
        row196[7] = 8;

        row197[0] = 19;
        row197[1] = 19;
        row197[2] = 19;
        row197[3] = 19;
        row197[4] = 6;
        row197[7] = 8;

        row198[0] = 19;
        row198[1] = 19;
        row198[2] = 19;
        row198[3] = 19;
        row198[4] = 6;
        row198[7] = 8;

        // Row 199 reads {2,2,2,2,3,0,0,11}. Rows 200 to 202 stay all zero.
        row199[0] = 2;
        row199[1] = 2;
        row199[2] = 2;
        row199[3] = 2;
        row199[4] = 3;
        row199[7] = 11;

        // Row 203 reads {13,0,0,0,14,12,12,12}. It has the 12s on the right side, where row 193
        // has them on the left.
        row203[0] = 13;
        row203[4] = 14;
        row203[5] = 12;
        row203[6] = 12;
        row203[7] = 12;

        // Rows 204 to 209 are each {6,0,0,0,8,19,19,19}, the same as rows 162 and 163.
        row204[0] = 6;
        row204[4] = 8;
        row204[5] = 19;
        row204[6] = 19;
        row204[7] = 19;

        row205[0] = 6;
        row205[4] = 8;
        row205[5] = 19;
        row205[6] = 19;
        row205[7] = 19;

        row206[0] = 6;
        row206[4] = 8;
        row206[5] = 19;
        row206[6] = 19;
        row206[7] = 19;

        row207[0] = 6;
        row207[4] = 8;
        row207[5] = 19;
        row207[6] = 19;
        row207[7] = 19;

        row208[0] = 6;
        row208[4] = 8;
        row208[5] = 19;
        row208[6] = 19;
        row208[7] = 19;

        row209[0] = 6;
        row209[4] = 8;
        row209[5] = 19;
        row209[6] = 19;
        row209[7] = 19;

        // Row 210 reads {6,0,0,0,8,19,18,2}. Columns 6 and 7 change from the 19s of the rows
        // above.
        row210[0] = 6;
        row210[4] = 8;
        row210[5] = 19;
        row210[6] = 18;
        row210[7] = 2;

        // Rows 211 and 212 each read {6,0,0,0,8,19,6,0}, with column 7 left 0.
        row211[0] = 6;
        row211[4] = 8;
        row211[5] = 19;
        row211[6] = 6;

        row212[0] = 6;
        row212[4] = 8;
        row212[5] = 19;
        row212[6] = 6;

        // Row 213 reads {6,0,0,0,9,2,10,0}.
        row213[0] = 6;
        row213[4] = 9;
        row213[5] = 2;
        row213[6] = 10;

        // Row 214 has only 6 in column 0, and row 215 has only 10 in column 0. Rows 216 to 218
        // stay all zero.
        row214[0] = 6;

        row215[0] = 10;

        // Row 219 reads {5,0,0,0,0,0,0,4}. Row 226 has the same contents.
        row219[0] = 5;
        row219[7] = 4;

        // Row 220 reads {6,0,0,1,1,0,0,8}. Columns 3 and 4 both hold 1.
        row220[0] = 6;
        row220[3] = 1;
        row220[4] = 1;
        row220[7] = 8;

        // Row 221 uses the base 6/8 pattern. Row 222 reads {10,0,0,0,0,0,0,9}, the same as row
        // 101. Rows 223 to 225 get no writes.
        row221[0] = 6;
        row221[7] = 8;

        row222[0] = 10;
        row222[7] = 9;

        row226[0] = 5;
        row226[7] = 4;

        // Row 227 equals row 91 and row 228 equals row 92 cell for cell. Rows 229 to 239 each
        // equal rows 93 to 98: {19,19,6,0,0,8,19,19}. These are independent arrays, so changing
        // the earlier rows does not carry over to these.
        row227[0] = 16;
        row227[1] = 5;
        row227[6] = 4;
        row227[7] = 15;

        row228[0] = 19;
        row228[1] = 16;
        row228[2] = 5;
        row228[5] = 4;
        row228[6] = 15;
        row228[7] = 19;

        row229[0] = 19;
        row229[1] = 19;
        row229[2] = 6;
        row229[5] = 8;
        row229[6] = 19;
        row229[7] = 19;

        row230[0] = 19;
        row230[1] = 19;
        row230[2] = 6;
        row230[5] = 8;
        row230[6] = 19;
        row230[7] = 19;

        row231[0] = 19;
        row231[1] = 19;
        row231[2] = 6;
        row231[5] = 8;
        row231[6] = 19;
        row231[7] = 19;

        row232[0] = 19;
        row232[1] = 19;
        row232[2] = 6;
        row232[5] = 8;
        row232[6] = 19;
        row232[7] = 19;

        row233[0] = 19;
        row233[1] = 19;
        row233[2] = 6;
        row233[5] = 8;
        row233[6] = 19;
        row233[7] = 19;

        row234[0] = 19;
        row234[1] = 19;
        row234[2] = 6;
        row234[5] = 8;
        row234[6] = 19;
        row234[7] = 19;

        row235[0] = 19;
        row235[1] = 19;
        row235[2] = 6;
        row235[5] = 8;
        row235[6] = 19;
        row235[7] = 19;

        row236[0] = 19;
        row236[1] = 19;
        row236[2] = 6;
        row236[5] = 8;
        row236[6] = 19;
        row236[7] = 19;

        row237[0] = 19;
        row237[1] = 19;
        row237[2] = 6;
        row237[5] = 8;
        row237[6] = 19;
        row237[7] = 19;

        row238[0] = 19;
        row238[1] = 19;
        row238[2] = 6;
        row238[5] = 8;
        row238[6] = 19;
        row238[7] = 19;

        row239[0] = 19;
        row239[1] = 19;
        row239[2] = 6;
        row239[5] = 8;
        row239[6] = 19;
        row239[7] = 19;

        // The local table is published only here, after all writes. From this point
        // level5Tiles[row][col] returns the values set above, or 0 for any cell never written.
        level5Tiles = table;
    }

    /**
     * Holds the second grid, with the same 240-by-8 shape as level5Tiles. Any index pair valid for
     * one grid is therefore valid for the other. Like the first field, it is public, not final,
     * and hands out its rows by reference.
     */
    public static short[][] level5Objects;
    
    /**
     * Runs after the first static block because Java initializes static members in source order.
     * It builds its grid independently and never reads level5Tiles.
     */
    static
    {
        // A fresh outer array, with fresh rows below. No row is shared with the first grid, so a
        // write into level5Objects never changes level5Tiles, and the reverse is also true.
        short[][] table = new short[240][];
        
        // All 240 rows start zero-filled. Only a few dozen cells are set below, so almost every
        // cell of this grid reads 0.
        short[] row0 = new short[8];
        short[] row1 = new short[8];
        short[] row2 = new short[8];
        short[] row3 = new short[8];
        short[] row4 = new short[8];
        short[] row5 = new short[8];
        short[] row6 = new short[8];
        short[] row7 = new short[8];
        short[] row8 = new short[8];
        short[] row9 = new short[8];
        short[] row10 = new short[8];
        short[] row11 = new short[8];
        short[] row12 = new short[8];
        short[] row13 = new short[8];
        short[] row14 = new short[8];
        short[] row15 = new short[8];
        short[] row16 = new short[8];
        short[] row17 = new short[8];
        short[] row18 = new short[8];
        short[] row19 = new short[8];
        short[] row20 = new short[8];
        short[] row21 = new short[8];
        short[] row22 = new short[8];
        short[] row23 = new short[8];
        short[] row24 = new short[8];
        short[] row25 = new short[8];
        short[] row26 = new short[8];
        short[] row27 = new short[8];
        short[] row28 = new short[8];
        short[] row29 = new short[8];
        short[] row30 = new short[8];
        short[] row31 = new short[8];
        short[] row32 = new short[8];
        short[] row33 = new short[8];
        short[] row34 = new short[8];
        short[] row35 = new short[8];
        short[] row36 = new short[8];
        short[] row37 = new short[8];
        short[] row38 = new short[8];
        short[] row39 = new short[8];
        short[] row40 = new short[8];
        short[] row41 = new short[8];
        short[] row42 = new short[8];
        short[] row43 = new short[8];
        short[] row44 = new short[8];
        short[] row45 = new short[8];
        short[] row46 = new short[8];
        short[] row47 = new short[8];
        short[] row48 = new short[8];
        short[] row49 = new short[8];
        short[] row50 = new short[8];
        short[] row51 = new short[8];
        short[] row52 = new short[8];
        short[] row53 = new short[8];
        short[] row54 = new short[8];
        short[] row55 = new short[8];
        short[] row56 = new short[8];
        short[] row57 = new short[8];
        short[] row58 = new short[8];
        short[] row59 = new short[8];
        short[] row60 = new short[8];
        short[] row61 = new short[8];
        short[] row62 = new short[8];
        short[] row63 = new short[8];
        short[] row64 = new short[8];
        short[] row65 = new short[8];
        short[] row66 = new short[8];
        short[] row67 = new short[8];
        short[] row68 = new short[8];
        short[] row69 = new short[8];
        short[] row70 = new short[8];
        short[] row71 = new short[8];
        short[] row72 = new short[8];
        short[] row73 = new short[8];
        short[] row74 = new short[8];
        short[] row75 = new short[8];
        short[] row76 = new short[8];
        short[] row77 = new short[8];
        short[] row78 = new short[8];
        short[] row79 = new short[8];
        short[] row80 = new short[8];
        short[] row81 = new short[8];
        short[] row82 = new short[8];
        short[] row83 = new short[8];
        short[] row84 = new short[8];
        short[] row85 = new short[8];
        short[] row86 = new short[8];
        short[] row87 = new short[8];
        short[] row88 = new short[8];
        short[] row89 = new short[8];
        short[] row90 = new short[8];
        short[] row91 = new short[8];
        short[] row92 = new short[8];
        short[] row93 = new short[8];
        short[] row94 = new short[8];
        short[] row95 = new short[8];
        short[] row96 = new short[8];
        short[] row97 = new short[8];
        short[] row98 = new short[8];
        short[] row99 = new short[8];
        short[] row100 = new short[8];
        short[] row101 = new short[8];
        short[] row102 = new short[8];
        short[] row103 = new short[8];
        short[] row104 = new short[8];
        short[] row105 = new short[8];
        short[] row106 = new short[8];
        short[] row107 = new short[8];
        short[] row108 = new short[8];
        short[] row109 = new short[8];
        short[] row110 = new short[8];
        short[] row111 = new short[8];
        short[] row112 = new short[8];
        short[] row113 = new short[8];
        short[] row114 = new short[8];
        short[] row115 = new short[8];
        short[] row116 = new short[8];
        short[] row117 = new short[8];
        short[] row118 = new short[8];
        short[] row119 = new short[8];
        short[] row120 = new short[8];
        short[] row121 = new short[8];
        short[] row122 = new short[8];
        short[] row123 = new short[8];
        short[] row124 = new short[8];
        short[] row125 = new short[8];
        short[] row126 = new short[8];
        short[] row127 = new short[8];
        short[] row128 = new short[8];
        short[] row129 = new short[8];
        short[] row130 = new short[8];
        short[] row131 = new short[8];
        short[] row132 = new short[8];
        short[] row133 = new short[8];
        short[] row134 = new short[8];
        short[] row135 = new short[8];
        short[] row136 = new short[8];
        short[] row137 = new short[8];
        short[] row138 = new short[8];
        short[] row139 = new short[8];
        short[] row140 = new short[8];
        short[] row141 = new short[8];
        short[] row142 = new short[8];
        short[] row143 = new short[8];
        short[] row144 = new short[8];
        short[] row145 = new short[8];
        short[] row146 = new short[8];
        short[] row147 = new short[8];
        short[] row148 = new short[8];
        short[] row149 = new short[8];
        short[] row150 = new short[8];
        short[] row151 = new short[8];
        short[] row152 = new short[8];
        short[] row153 = new short[8];
        short[] row154 = new short[8];
        short[] row155 = new short[8];
        short[] row156 = new short[8];
        short[] row157 = new short[8];
        short[] row158 = new short[8];
        short[] row159 = new short[8];
        short[] row160 = new short[8];
        short[] row161 = new short[8];
        short[] row162 = new short[8];
        short[] row163 = new short[8];
        short[] row164 = new short[8];
        short[] row165 = new short[8];
        short[] row166 = new short[8];
        short[] row167 = new short[8];
        short[] row168 = new short[8];
        short[] row169 = new short[8];
        short[] row170 = new short[8];
        short[] row171 = new short[8];
        short[] row172 = new short[8];
        short[] row173 = new short[8];
        short[] row174 = new short[8];
        short[] row175 = new short[8];
        short[] row176 = new short[8];
        short[] row177 = new short[8];
        short[] row178 = new short[8];
        short[] row179 = new short[8];
        short[] row180 = new short[8];
        short[] row181 = new short[8];
        short[] row182 = new short[8];
        short[] row183 = new short[8];
        short[] row184 = new short[8];
        short[] row185 = new short[8];
        short[] row186 = new short[8];
        short[] row187 = new short[8];
        short[] row188 = new short[8];
        short[] row189 = new short[8];
        short[] row190 = new short[8];
        short[] row191 = new short[8];
        short[] row192 = new short[8];
        short[] row193 = new short[8];
        short[] row194 = new short[8];
        short[] row195 = new short[8];
        short[] row196 = new short[8];
        short[] row197 = new short[8];
        short[] row198 = new short[8];
        short[] row199 = new short[8];
        short[] row200 = new short[8];
        short[] row201 = new short[8];
        short[] row202 = new short[8];
        short[] row203 = new short[8];
        short[] row204 = new short[8];
        short[] row205 = new short[8];
        short[] row206 = new short[8];
        short[] row207 = new short[8];
        short[] row208 = new short[8];
        short[] row209 = new short[8];
        short[] row210 = new short[8];
        short[] row211 = new short[8];
        short[] row212 = new short[8];
        short[] row213 = new short[8];
        short[] row214 = new short[8];
        short[] row215 = new short[8];
        short[] row216 = new short[8];
        short[] row217 = new short[8];
        short[] row218 = new short[8];
        short[] row219 = new short[8];
        short[] row220 = new short[8];
        short[] row221 = new short[8];
        short[] row222 = new short[8];
        short[] row223 = new short[8];
        short[] row224 = new short[8];
        short[] row225 = new short[8];
        short[] row226 = new short[8];
        short[] row227 = new short[8];
        short[] row228 = new short[8];
        short[] row229 = new short[8];
        short[] row230 = new short[8];
        short[] row231 = new short[8];
        short[] row232 = new short[8];
        short[] row233 = new short[8];
        short[] row234 = new short[8];
        short[] row235 = new short[8];
        short[] row236 = new short[8];
        short[] row237 = new short[8];
        short[] row238 = new short[8];
        short[] row239 = new short[8];

        // Linking again puts rowN at index N before any cell writes. The sparse writes below then
        // land in the table through the shared row references.
        table[0] = row0;
        table[1] = row1;
        table[2] = row2;
        table[3] = row3;
        table[4] = row4;
        table[5] = row5;
        table[6] = row6;
        table[7] = row7;
        table[8] = row8;
        table[9] = row9;
        table[10] = row10;
        table[11] = row11;
        table[12] = row12;
        table[13] = row13;
        table[14] = row14;
        table[15] = row15;
        table[16] = row16;
        table[17] = row17;
        table[18] = row18;
        table[19] = row19;
        table[20] = row20;
        table[21] = row21;
        table[22] = row22;
        table[23] = row23;
        table[24] = row24;
        table[25] = row25;
        table[26] = row26;
        table[27] = row27;
        table[28] = row28;
        table[29] = row29;
        table[30] = row30;
        table[31] = row31;
        table[32] = row32;
        table[33] = row33;
        table[34] = row34;
        table[35] = row35;
        table[36] = row36;
        table[37] = row37;
        table[38] = row38;
        table[39] = row39;
        table[40] = row40;
        table[41] = row41;
        table[42] = row42;
        table[43] = row43;
        table[44] = row44;
        table[45] = row45;
        table[46] = row46;
        table[47] = row47;
        table[48] = row48;
        table[49] = row49;
        table[50] = row50;
        table[51] = row51;
        table[52] = row52;
        table[53] = row53;
        table[54] = row54;
        table[55] = row55;
        table[56] = row56;
        table[57] = row57;
        table[58] = row58;
        table[59] = row59;
        table[60] = row60;
        table[61] = row61;
        table[62] = row62;
        table[63] = row63;
        table[64] = row64;
        table[65] = row65;
        table[66] = row66;
        table[67] = row67;
        table[68] = row68;
        table[69] = row69;
        table[70] = row70;
        table[71] = row71;
        table[72] = row72;
        table[73] = row73;
        table[74] = row74;
        table[75] = row75;
        table[76] = row76;
        table[77] = row77;
        table[78] = row78;
        table[79] = row79;
        table[80] = row80;
        table[81] = row81;
        table[82] = row82;
        table[83] = row83;
        table[84] = row84;
        table[85] = row85;
        table[86] = row86;
        table[87] = row87;
        table[88] = row88;
        table[89] = row89;
        table[90] = row90;
        table[91] = row91;
        table[92] = row92;
        table[93] = row93;
        table[94] = row94;
        table[95] = row95;
        table[96] = row96;
        table[97] = row97;
        table[98] = row98;
        table[99] = row99;
        table[100] = row100;
        table[101] = row101;
        table[102] = row102;
        table[103] = row103;
        table[104] = row104;
        table[105] = row105;
        table[106] = row106;
        table[107] = row107;
        table[108] = row108;
        table[109] = row109;
        table[110] = row110;
        table[111] = row111;
        table[112] = row112;
        table[113] = row113;
        table[114] = row114;
        table[115] = row115;
        table[116] = row116;
        table[117] = row117;
        table[118] = row118;
        table[119] = row119;
        table[120] = row120;
        table[121] = row121;
        table[122] = row122;
        table[123] = row123;
        table[124] = row124;
        table[125] = row125;
        table[126] = row126;
        table[127] = row127;
        table[128] = row128;
        table[129] = row129;
        table[130] = row130;
        table[131] = row131;
        table[132] = row132;
        table[133] = row133;
        table[134] = row134;
        table[135] = row135;
        table[136] = row136;
        table[137] = row137;
        table[138] = row138;
        table[139] = row139;
        table[140] = row140;
        table[141] = row141;
        table[142] = row142;
        table[143] = row143;
        table[144] = row144;
        table[145] = row145;
        table[146] = row146;
        table[147] = row147;
        table[148] = row148;
        table[149] = row149;
        table[150] = row150;
        table[151] = row151;
        table[152] = row152;
        table[153] = row153;
        table[154] = row154;
        table[155] = row155;
        table[156] = row156;
        table[157] = row157;
        table[158] = row158;
        table[159] = row159;
        table[160] = row160;
        table[161] = row161;
        table[162] = row162;
        table[163] = row163;
        table[164] = row164;
        table[165] = row165;
        table[166] = row166;
        table[167] = row167;
        table[168] = row168;
        table[169] = row169;
        table[170] = row170;
        table[171] = row171;
        table[172] = row172;
        table[173] = row173;
        table[174] = row174;
        table[175] = row175;
        table[176] = row176;
        table[177] = row177;
        table[178] = row178;
        table[179] = row179;
        table[180] = row180;
        table[181] = row181;
        table[182] = row182;
        table[183] = row183;
        table[184] = row184;
        table[185] = row185;
        table[186] = row186;
        table[187] = row187;
        table[188] = row188;
        table[189] = row189;
        table[190] = row190;
        table[191] = row191;
        table[192] = row192;
        table[193] = row193;
        table[194] = row194;
        table[195] = row195;
        table[196] = row196;
        table[197] = row197;
        table[198] = row198;
        table[199] = row199;
        table[200] = row200;
        table[201] = row201;
        table[202] = row202;
        table[203] = row203;
        table[204] = row204;
        table[205] = row205;
        table[206] = row206;
        table[207] = row207;
        table[208] = row208;
        table[209] = row209;
        table[210] = row210;
        table[211] = row211;
        table[212] = row212;
        table[213] = row213;
        table[214] = row214;
        table[215] = row215;
        table[216] = row216;
        table[217] = row217;
        table[218] = row218;
        table[219] = row219;
        table[220] = row220;
        table[221] = row221;
        table[222] = row222;
        table[223] = row223;
        table[224] = row224;
        table[225] = row225;
        table[226] = row226;
        table[227] = row227;
        table[228] = row228;
        table[229] = row229;
        table[230] = row230;
        table[231] = row231;
        table[232] = row232;
        table[233] = row233;
        table[234] = row234;
        table[235] = row235;
        table[236] = row236;
        table[237] = row237;
        table[238] = row238;
        table[239] = row239;

        // Rows 0 to 40 get no writes, so the first nonzero cell is row 41, column 5. For example,
        // level5Objects[41][5] is 18 while level5Tiles[41][5] is 0.
        row41[5] = 18;

        // Rows 47 and 62 each hold 16 in column 3, and row 53 holds 17 in column 4. Each of these
        // rows has exactly one nonzero cell.
        row47[3] = 16;

        row53[4] = 17;

        // Rows 61 to 81 hold mostly single 7s, in varying columns. For example, row 68 has 7 in
        // column 2 and row 80 has 7 in column 1, and row 71 holds 18 in column 5 instead.
        row61[4] = 7;

        row62[3] = 16;

        row67[6] = 7;

        row68[2] = 7;

        row70[4] = 7;

        row71[5] = 18;

        row74[4] = 7;

        row76[6] = 7;

        row78[3] = 7;

        row80[1] = 7;

        row81[6] = 7;

        // Row 87 has 10 in column 4, its only nonzero cell in this grid.
        row87[4] = 10;

        // Rows 92, 94, 96, 97 and 98 each set column 4, to 7, 7, 7, 16 and 7. In the first grid,
        // column 4 of those rows is 0.
        row92[4] = 7;

        row94[4] = 7;

        row96[4] = 7;

        row97[4] = 16;

        row98[4] = 7;

        // Row 104 has 19 in column 1, row 105 has 5 in column 1, and row 106 has 6 in column 2.
        row104[1] = 19;

        row105[1] = 5;

        row106[2] = 6;

        // Rows 114 to 120 hold values in columns 5 and 6: 18 in row 114, then 3s in rows 115, 117
        // and 119. Row 120 has two cells, 3 in column 5 and 5 in column 6.
        row114[6] = 18;

        row115[6] = 3;

        row117[5] = 3;

        row119[6] = 3;

        row120[5] = 3;
        row120[6] = 5;

        // Rows 122 and 125 hold 7 in column 5.
        row122[5] = 7;

        // Row 124 has two cells, 20 in column 1 and 7 in column 6. level5Tiles[124][1] is 19, so a
        // nonzero cell here can sit where the first grid is also nonzero.
        row124[1] = 20;
        row124[6] = 7;

        row125[5] = 7;

        // Rows 128 and 129 hold 5 in column 6, and rows 131 and 132 hold 6 in column 5.
        row128[6] = 5;

        row129[6] = 5;

        row131[5] = 6;

        row132[5] = 6;

        // Rows 138 to 143 hold 16 in column 2 of row 138, 6 in column 1 of rows 139 and 140, and 3
        // in column 1 of rows 142 and 143. Row 141 stays all zero.
        row138[2] = 16;

        row139[1] = 6;

        row140[1] = 6;

        row142[1] = 3;

        row143[1] = 3;

        // Rows 149 and 151 each hold 5 in column 2.
        row149[2] = 5;

        row151[2] = 5;

        // Row 154 has 17 in column 7, and row 155 reads {4,0,0,0,0,0,2,2}. Both rows are all zero
        // in level5Tiles.
        row154[7] = 17;

        row155[0] = 4;
        row155[6] = 2;
        row155[7] = 2;

        // Rows 159 to 164 alternate between columns 3 and 2, holding 3s first and then 6s. Row 165
        // is empty, and row 166 has 3 in column 2.
        row159[3] = 3;

        row160[2] = 3;

        row161[3] = 3;

        row162[2] = 3;

        row163[3] = 6;

        row164[2] = 6;

        row166[2] = 3;

        // Rows 171, 173 and 175 hold 7 in column 1, and row 177 holds 7 in column 2.
        row171[1] = 7;

        row173[1] = 7;

        row175[1] = 7;

        row177[2] = 7;

        // Row 187 has 3 in column 3.
        row187[3] = 3;

        // Row 191 has 5 in columns 5 and 6. That row is all zero in level5Tiles.
        row191[5] = 5;
        row191[6] = 5;

        // Row 200 has 2 in columns 6 and 7, and row 201 has 4 in columns 0 and 1. Rows 202 to 205
        // alternate a 6 between columns 1 and 2.
        row200[6] = 2;
        row200[7] = 2;

        row201[0] = 4;
        row201[1] = 4;

        row202[1] = 6;

        row203[2] = 6;

        row204[1] = 6;

        row205[2] = 6;

        // Row 212 has 17 in column 7.
        row212[7] = 17;

        // Rows 219, 220, 222 and 223 each hold a single 3, in columns 1, 6, 3 and 4 respectively.
        row219[1] = 3;

        row220[6] = 3;

        row222[3] = 3;

        row223[4] = 3;

        // Rows 224 to 238 get no writes, so this 20 in row 239, column 0 is the last nonzero cell.
        // level5Tiles[239][0] is 19.
        row239[0] = 20;
        
  
        // Publishes the second grid once it is complete. Reads of level5Objects after class
        // initialization return the values set above, or 0 for any cell never written.
        level5Objects = table;
    }
}
