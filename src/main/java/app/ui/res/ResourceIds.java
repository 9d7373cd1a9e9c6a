/*
 * Holds two kinds of lookup data with no methods or state beyond them: 253 int positions and 32
 * int arrays of hex values. A position means something only together with the array it indexes,
 * and nothing here records which position goes with which array, so that pairing lives in the code
 * that reads them. The positions run from 0 to 64, while the arrays hold between 1 and 65 values,
 * so the range a position may take depends on its array. Every array lists its values in strictly
 * ascending order with no repeats.
 */
package app.ui.res;

/**
 * Style attribute sets and the indices of single attributes within them.
 */
public final class ResourceIds {
   /**
    * Each index is a compile-time constant, so the compiler copies its value into every class that
    * reads it, and a changed value reaches those callers only once they are recompiled. Equal
    * values, such as 2 here and in ATTR_INDEX_015, are separate constants, and merging them would
    * tie together positions that may belong to different sets.
    */
   public static final int ATTR_INDEX_001 = 2;
   /**
    * 32 is in range only for sets of at least 33 values, and among the sets below only
    * ATTR_SET_05, with 42 values, and ATTR_SET_31, with 65, are that long.
    */
   public static final int ATTR_INDEX_002 = 32;
   public static final int ATTR_INDEX_003 = 1;
   public static final int ATTR_INDEX_004 = 14;
   public static final int ATTR_INDEX_005 = 6;
   public static final int ATTR_INDEX_006 = 21;
   public static final int ATTR_INDEX_007 = 1;
   public static final int ATTR_INDEX_008 = 29;
   public static final int ATTR_INDEX_009 = 1;
   public static final int ATTR_INDEX_010 = 8;
   public static final int ATTR_INDEX_011 = 3;
   public static final int ATTR_INDEX_012 = 22;
   public static final int ATTR_INDEX_013 = 14;
   public static final int ATTR_INDEX_014 = 6;
   public static final int ATTR_INDEX_015 = 2;
   public static final int ATTR_INDEX_016 = 15;
   public static final int ATTR_INDEX_017 = 18;
   public static final int ATTR_INDEX_018 = 25;
   public static final int ATTR_INDEX_019 = 1;
   public static final int ATTR_INDEX_020 = 10;
   public static final int ATTR_INDEX_021 = 12;
   /**
    * 38 likewise fits only ATTR_SET_05, where position 38 is its 39th value, or ATTR_SET_31.
    */
   public static final int ATTR_INDEX_022 = 38;
   public static final int ATTR_INDEX_023 = 9;
   public static final int ATTR_INDEX_024 = 15;
   public static final int ATTR_INDEX_025 = 13;
   public static final int ATTR_INDEX_026 = 2;
   public static final int ATTR_INDEX_027 = 14;
   public static final int ATTR_INDEX_028 = 1;
   public static final int ATTR_INDEX_029 = 5;
   public static final int ATTR_INDEX_030 = 1;
   public static final int ATTR_INDEX_031 = 2;
   /**
    * 42 is one past the last position of ATTR_SET_05, whose positions are 0 to 41, so of the sets
    * below only ATTR_SET_31 can take it. The same holds for every index of 42 or more, up to 64.
    */
   public static final int ATTR_INDEX_032 = 42;
   public static final int ATTR_INDEX_033 = 46;
   public static final int ATTR_INDEX_034 = 5;
   public static final int ATTR_INDEX_035 = 9;
   public static final int ATTR_INDEX_036 = 4;
   public static final int ATTR_INDEX_037 = 3;
   public static final int ATTR_INDEX_038 = 4;
   public static final int ATTR_INDEX_039 = 6;
   public static final int ATTR_INDEX_040 = 2;
   public static final int ATTR_INDEX_041 = 4;
   public static final int ATTR_INDEX_042 = 5;
   public static final int ATTR_INDEX_043 = 39;
   public static final int ATTR_INDEX_044 = 7;
   public static final int ATTR_INDEX_045 = 6;
   public static final int ATTR_INDEX_046 = 36;
   public static final int ATTR_INDEX_047 = 15;
   public static final int ATTR_INDEX_048 = 3;
   /**
    * Zero names the first value and is in range for every set, since even the smallest sets, such
    * as ATTR_SET_10 and ATTR_SET_13, hold one value.
    */
   public static final int ATTR_INDEX_049 = 0;
   public static final int ATTR_INDEX_050 = 5;
   public static final int ATTR_INDEX_051 = 11;
   public static final int ATTR_INDEX_052 = 5;
   public static final int ATTR_INDEX_053 = 9;
   public static final int ATTR_INDEX_054 = 12;
   public static final int ATTR_INDEX_055 = 24;
   public static final int ATTR_INDEX_056 = 0;
   public static final int ATTR_INDEX_057 = 0;
   public static final int ATTR_INDEX_058 = 0;
   public static final int ATTR_INDEX_059 = 30;
   public static final int ATTR_INDEX_060 = 0;
   public static final int ATTR_INDEX_061 = 8;
   public static final int ATTR_INDEX_062 = 14;
   public static final int ATTR_INDEX_063 = 3;
   public static final int ATTR_INDEX_064 = 31;
   public static final int ATTR_INDEX_065 = 25;
   public static final int ATTR_INDEX_066 = 16;
   public static final int ATTR_INDEX_067 = 2;
   public static final int ATTR_INDEX_068 = 10;
   public static final int ATTR_INDEX_069 = 7;
   public static final int ATTR_INDEX_070 = 7;
   public static final int ATTR_INDEX_071 = 1;
   public static final int ATTR_INDEX_072 = 10;
   public static final int ATTR_INDEX_073 = 33;
   public static final int ATTR_INDEX_074 = 1;
   public static final int ATTR_INDEX_075 = 1;
   public static final int ATTR_INDEX_076 = 33;
   public static final int ATTR_INDEX_077 = 6;
   public static final int ATTR_INDEX_078 = 5;
   public static final int ATTR_INDEX_079 = 1;
   public static final int ATTR_INDEX_080 = 35;
   public static final int ATTR_INDEX_081 = 8;
   public static final int ATTR_INDEX_082 = 53;
   public static final int ATTR_INDEX_083 = 11;
   public static final int ATTR_INDEX_084 = 8;
   public static final int ATTR_INDEX_085 = 35;
   public static final int ATTR_INDEX_086 = 0;
   public static final int ATTR_INDEX_087 = 19;
   public static final int ATTR_INDEX_088 = 7;
   public static final int ATTR_INDEX_089 = 0;
   public static final int ATTR_INDEX_090 = 1;
   public static final int ATTR_INDEX_091 = 4;
   public static final int ATTR_INDEX_092 = 9;
   public static final int ATTR_INDEX_093 = 0;
   public static final int ATTR_INDEX_094 = 0;
   public static final int ATTR_INDEX_095 = 0;
   public static final int ATTR_INDEX_096 = 2;
   public static final int ATTR_INDEX_097 = 27;
   public static final int ATTR_INDEX_098 = 5;
   public static final int ATTR_INDEX_099 = 2;
   public static final int ATTR_INDEX_100 = 8;
   public static final int ATTR_INDEX_101 = 10;
   public static final int ATTR_INDEX_102 = 3;
   public static final int ATTR_INDEX_103 = 0;
   public static final int ATTR_INDEX_104 = 4;
   public static final int ATTR_INDEX_105 = 23;
   public static final int ATTR_INDEX_106 = 0;
   public static final int ATTR_INDEX_107 = 36;
   /**
    * 64 is the highest index and equals the last position of ATTR_SET_31, whose 65 values sit at
    * positions 0 to 64. Adding a value anywhere before the end of that set would move the entry
    * this index reaches, and removing one would push this index out of range.
    */
   public static final int ATTR_INDEX_108 = 64;
   public static final int ATTR_INDEX_109 = 30;
   public static final int ATTR_INDEX_110 = 4;
   public static final int ATTR_INDEX_111 = 44;
   public static final int ATTR_INDEX_112 = 9;
   public static final int ATTR_INDEX_113 = 5;
   public static final int ATTR_INDEX_114 = 1;
   public static final int ATTR_INDEX_115 = 0;
   public static final int ATTR_INDEX_116 = 2;
   public static final int ATTR_INDEX_117 = 1;
   public static final int ATTR_INDEX_118 = 6;
   public static final int ATTR_INDEX_119 = 12;
   public static final int ATTR_INDEX_120 = 2;
   public static final int ATTR_INDEX_121 = 4;
   public static final int ATTR_INDEX_122 = 2;
   public static final int ATTR_INDEX_123 = 0;
   public static final int ATTR_INDEX_124 = 4;
   public static final int ATTR_INDEX_125 = 21;
   public static final int ATTR_INDEX_126 = 7;
   public static final int ATTR_INDEX_127 = 5;
   public static final int ATTR_INDEX_128 = 3;
   public static final int ATTR_INDEX_129 = 15;
   public static final int ATTR_INDEX_130 = 40;
   public static final int ATTR_INDEX_131 = 43;
   public static final int ATTR_INDEX_132 = 20;
   public static final int ATTR_INDEX_133 = 8;
   public static final int ATTR_INDEX_134 = 41;
   public static final int ATTR_INDEX_135 = 13;
   public static final int ATTR_INDEX_136 = 0;
   public static final int ATTR_INDEX_137 = 11;
   public static final int ATTR_INDEX_138 = 22;
   public static final int ATTR_INDEX_139 = 51;
   public static final int ATTR_INDEX_140 = 4;
   public static final int ATTR_INDEX_141 = 60;
   public static final int ATTR_INDEX_142 = 39;
   public static final int ATTR_INDEX_143 = 1;
   public static final int ATTR_INDEX_144 = 4;
   public static final int ATTR_INDEX_145 = 34;
   public static final int ATTR_INDEX_146 = 3;
   public static final int ATTR_INDEX_147 = 2;
   public static final int ATTR_INDEX_148 = 12;
   public static final int ATTR_INDEX_149 = 1;
   public static final int ATTR_INDEX_150 = 0;
   public static final int ATTR_INDEX_151 = 34;
   public static final int ATTR_INDEX_152 = 37;
   public static final int ATTR_INDEX_153 = 3;
   public static final int ATTR_INDEX_154 = 3;
   public static final int ATTR_INDEX_155 = 2;
   public static final int ATTR_INDEX_156 = 52;
   public static final int ATTR_INDEX_157 = 1;
   public static final int ATTR_INDEX_158 = 13;
   public static final int ATTR_INDEX_159 = 37;
   public static final int ATTR_INDEX_160 = 17;
   public static final int ATTR_INDEX_161 = 6;
   public static final int ATTR_INDEX_162 = 62;
   public static final int ATTR_INDEX_163 = 7;
   public static final int ATTR_INDEX_164 = 1;
   public static final int ATTR_INDEX_165 = 6;
   public static final int ATTR_INDEX_166 = 0;
   public static final int ATTR_INDEX_167 = 2;
   public static final int ATTR_INDEX_168 = 0;
   public static final int ATTR_INDEX_169 = 0;
   public static final int ATTR_INDEX_170 = 3;
   public static final int ATTR_INDEX_171 = 16;
   public static final int ATTR_INDEX_172 = 12;
   public static final int ATTR_INDEX_173 = 20;
   public static final int ATTR_INDEX_174 = 0;
   public static final int ATTR_INDEX_175 = 3;
   public static final int ATTR_INDEX_176 = 6;
   public static final int ATTR_INDEX_177 = 47;
   public static final int ATTR_INDEX_178 = 58;
   public static final int ATTR_INDEX_179 = 9;
   public static final int ATTR_INDEX_180 = 3;
   public static final int ATTR_INDEX_181 = 7;
   public static final int ATTR_INDEX_182 = 2;
   public static final int ATTR_INDEX_183 = 0;
   public static final int ATTR_INDEX_184 = 54;
   public static final int ATTR_INDEX_185 = 1;
   public static final int ATTR_INDEX_186 = 1;
   public static final int ATTR_INDEX_187 = 0;
   public static final int ATTR_INDEX_188 = 0;
   public static final int ATTR_INDEX_189 = 1;
   public static final int ATTR_INDEX_190 = 19;
   public static final int ATTR_INDEX_191 = 50;
   public static final int ATTR_INDEX_192 = 19;
   public static final int ATTR_INDEX_193 = 2;
   public static final int ATTR_INDEX_194 = 8;
   public static final int ATTR_INDEX_195 = 1;
   public static final int ATTR_INDEX_196 = 0;
   public static final int ATTR_INDEX_197 = 24;
   public static final int ATTR_INDEX_198 = 0;
   public static final int ATTR_INDEX_199 = 63;
   public static final int ATTR_INDEX_200 = 5;
   public static final int ATTR_INDEX_201 = 8;
   public static final int ATTR_INDEX_202 = 1;
   public static final int ATTR_INDEX_203 = 2;
   public static final int ATTR_INDEX_204 = 1;
   public static final int ATTR_INDEX_205 = 6;
   public static final int ATTR_INDEX_206 = 28;
   public static final int ATTR_INDEX_207 = 11;
   public static final int ATTR_INDEX_208 = 0;
   public static final int ATTR_INDEX_209 = 28;
   public static final int ATTR_INDEX_210 = 32;
   public static final int ATTR_INDEX_211 = 9;
   public static final int ATTR_INDEX_212 = 2;
   public static final int ATTR_INDEX_213 = 0;
   public static final int ATTR_INDEX_214 = 40;
   public static final int ATTR_INDEX_215 = 20;
   public static final int ATTR_INDEX_216 = 49;
   public static final int ATTR_INDEX_217 = 23;
   public static final int ATTR_INDEX_218 = 59;
   public static final int ATTR_INDEX_219 = 26;
   public static final int ATTR_INDEX_220 = 57;
   public static final int ATTR_INDEX_221 = 31;
   public static final int ATTR_INDEX_222 = 6;
   public static final int ATTR_INDEX_223 = 0;
   public static final int ATTR_INDEX_224 = 5;
   public static final int ATTR_INDEX_225 = 1;
   public static final int ATTR_INDEX_226 = 45;
   public static final int ATTR_INDEX_227 = 48;
   public static final int ATTR_INDEX_228 = 0;
   public static final int ATTR_INDEX_229 = 9;
   public static final int ATTR_INDEX_230 = 10;
   public static final int ATTR_INDEX_231 = 14;
   public static final int ATTR_INDEX_232 = 26;
   public static final int ATTR_INDEX_233 = 6;
   public static final int ATTR_INDEX_234 = 7;
   public static final int ATTR_INDEX_235 = 1;
   public static final int ATTR_INDEX_236 = 41;
   public static final int ATTR_INDEX_237 = 7;
   public static final int ATTR_INDEX_238 = 16;
   public static final int ATTR_INDEX_239 = 18;
   public static final int ATTR_INDEX_240 = 61;
   public static final int ATTR_INDEX_241 = 7;
   public static final int ATTR_INDEX_242 = 1;
   public static final int ATTR_INDEX_243 = 13;
   public static final int ATTR_INDEX_244 = 29;
   public static final int ATTR_INDEX_245 = 16;
   public static final int ATTR_INDEX_246 = 2;
   public static final int ATTR_INDEX_247 = 1;
   public static final int ATTR_INDEX_248 = 0;
   public static final int ATTR_INDEX_249 = 27;
   public static final int ATTR_INDEX_250 = 0;
   public static final int ATTR_INDEX_251 = 4;
   public static final int ATTR_INDEX_252 = 4;
   /**
    * The last index, 17, fits only sets of at least 18 values: ATTR_SET_04, which has exactly 18
    * so that 17 is its final position, and ATTR_SET_05, ATTR_SET_14 and ATTR_SET_31.
    */
   public static final int ATTR_INDEX_253 = 17;

   /**
    * The array is final only as a reference: its elements can still be written, and every reader
    * shares this one array, so a write would change what all of them see. Values rise strictly
    * from left to right here, as in every set; inserting or removing one shifts all later
    * positions, so any index pointing past the change must move with it. Its 8 values sit at
    * positions 0 to 7.
    */
   public static final int[]   ATTR_SET_01 = {
      0x010100d4, 0x0101048f, 0x01010540, 0x7f04015f, 0x7f040174, 0x7f04024c, 0x7f04024d, 0x7f040395
   };
   public static final int[]   ATTR_SET_02 = {
      0x7f040249, 0x7f04024a
   };
   /**
    * Seven values at positions 0 to 6, so an index of 7 or more would fall outside this set.
    */
   public static final int[]   ATTR_SET_03 = {
      0x7f040044, 0x7f04004e, 0x7f040050, 0x7f0401ce, 0x7f040296, 0x7f0402ca, 0x7f040451
   };
   public static final int[]   ATTR_SET_04 = {
      0x0101011f, 0x01010440, 0x7f04004c, 0x7f04006f, 0x7f040070, 0x7f040071, 0x7f040072, 0x7f040073, 0x7f040075, 0x7f040076,
      0x7f040077, 0x7f0401b3, 0x7f0402d7, 0x7f0402d9, 0x7f0402da, 0x7f0402dd, 0x7f040359, 0x7f04035c
   };
   /**
    * The 42 values sit at positions 0 to 41, which makes this the only set besides ATTR_SET_31
    * long enough for indices from 32 to 41, such as ATTR_INDEX_022 = 38.
    */
   public static final int[]   ATTR_SET_05 = {
      0x01010034, 0x01010095, 0x01010098, 0x010100ab, 0x0101011f, 0x0101014f, 0x010101e5, 0x7f0400a7, 0x7f0400a8, 0x7f0400ab,
      0x7f0400ac, 0x7f0400ae, 0x7f0400af, 0x7f0400b0, 0x7f0400b2, 0x7f0400b3, 0x7f0400b4, 0x7f0400b5, 0x7f0400b6, 0x7f0400b7,
      0x7f0400b8, 0x7f0400bd, 0x7f0400be, 0x7f0400bf, 0x7f0400c1, 0x7f0400c9, 0x7f0400ca, 0x7f0400cb, 0x7f0400cc, 0x7f0400cd,
      0x7f0400ce, 0x7f0400cf, 0x7f04016b, 0x7f0401be, 0x7f0401d2, 0x7f0401d6, 0x7f040343, 0x7f040359, 0x7f04035c, 0x7f040365,
      0x7f0403e7, 0x7f0403eb
   };
   public static final int[]   ATTR_SET_06 = {
      0x7f0400a6, 0x7f0400b9, 0x7f0400ba, 0x7f0400bb, 0x7f040357, 0x7f040377, 0x7f040378
   };
   public static final int[]   ATTR_SET_07 = {
      0x7f0400c5, 0x7f0400c8
   };
   public static final int[]   ATTR_SET_08 = {
      0x7f0400c6, 0x7f04028e, 0x7f040358
   };
   /**
    * Position 0 gives the same value here as in ATTR_SET_10, which holds only that value, while
    * position 1 exists only in this set.
    */
   public static final int[]   ATTR_SET_09 = {
      0x7f04006d, 0x7f04006e
   };
   public static final int[]   ATTR_SET_10 = {
      0x7f04006d
   };
   public static final int[]   ATTR_SET_11 = {
      0x7f0401f8, 0x7f040250
   };
   public static final int[]   ATTR_SET_12 = {
      0x01010109, 0x01010200, 0x7f0401b0
   };
   public static final int[]   ATTR_SET_13 = {
      0x01010220
   };
   /**
    * The 21 values take positions 0 to 20, so ATTR_INDEX_125 = 21 is one past the end of this set
    * and would throw ArrayIndexOutOfBoundsException if used on it.
    */
   public static final int[]   ATTR_SET_14 = {
      0x010100d4, 0x010101b7, 0x010101b8, 0x010101b9, 0x010101ba, 0x010101e5, 0x7f04004c, 0x7f04004d, 0x7f04010c, 0x7f04015f,
      0x7f0401d1, 0x7f0401d3, 0x7f0401d4, 0x7f0401d5, 0x7f0401d7, 0x7f0401d8, 0x7f040343, 0x7f040359, 0x7f04035c, 0x7f04039d,
      0x7f04039e
   };
   public static final int[]   ATTR_SET_15 = {
      0x7f0400a5, 0x7f040357, 0x7f040378
   };
   public static final int[]   ATTR_SET_16 = {
      0x0101020d, 0x7f040124, 0x7f040125, 0x7f040126, 0x7f040127, 0x7f0402c8, 0x7f040337, 0x7f04046a, 0x7f04046b, 0x7f04046c
   };
   public static final int[]   ATTR_SET_17 = {
      0x010101b7, 0x010101b8, 0x010101b9, 0x010101ba, 0x7f0401e8, 0x7f0401f1, 0x7f0401f2, 0x7f0401f9, 0x7f0401fa, 0x7f0401fe
   };
   /**
    * ATTR_SET_18 and ATTR_SET_19 hold identical values yet are two distinct arrays, so an == test
    * between them is false and a write to one leaves the other unchanged, while Arrays.equals
    * reports them as equal.
    */
   public static final int[]   ATTR_SET_18 = {
      0x7f040096, 0x7f04044d
   };
   public static final int[]   ATTR_SET_19 = {
      0x7f040096, 0x7f04044d
   };
   /**
    * The same pair of values appears at positions 16 and 17 in ATTR_SET_04, at 37 and 38 in
    * ATTR_SET_05, at 17 and 18 in ATTR_SET_14 and at 55 and 56 in ATTR_SET_31. One value therefore
    * sits at a different index in each set, and an index is only good for the set it was taken
    * from.
    */
   public static final int[]   ATTR_SET_20 = {
      0x7f040359, 0x7f04035c
   };
   /**
    * ATTR_SET_21 and ATTR_SET_22 differ only in their first value, so positions 1 and 2 give the
    * same entries in both while position 0 does not.
    */
   public static final int[]   ATTR_SET_21 = {
      0x010104b6, 0x0101057f, 0x7f04024f
   };
   public static final int[]   ATTR_SET_22 = {
      0x01010034, 0x0101057f, 0x7f04024f
   };
   public static final int[]   ATTR_SET_23 = {
      0x7f0400c7, 0x7f040201
   };
   public static final int[]   ATTR_SET_24 = {
      0x7f0402c2, 0x7f0403a2, 0x7f040403
   };
   public static final int[]   ATTR_SET_25 = {
      0x7f04028e
   };
   public static final int[]   ATTR_SET_26 = {
      0x7f040074
   };
   /**
    * The ten values mostly rise by one, but 0x7f04010c is absent between 0x7f04010b and
    * 0x7f04010d. So from position 5 on, a value is the first value plus its position plus one:
    * position 5 holds 0x7f04010d, not 0x7f04010c. A value cannot be worked out from its position
    * alone.
    */
   public static final int[]   ATTR_SET_27 = {
      0x7f040107, 0x7f040108, 0x7f040109, 0x7f04010a, 0x7f04010b, 0x7f04010d, 0x7f04010e, 0x7f04010f, 0x7f040110, 0x7f040111
   };
   public static final int[]   ATTR_SET_28 = {
      0x0101011f, 0x7f040020, 0x7f040030, 0x7f040049, 0x7f04004c, 0x7f04004d, 0x7f04015f, 0x7f040294
   };
   /**
    * The 16 values take positions 0 to 15, so indices such as ATTR_INDEX_066 = 16 and
    * ATTR_INDEX_253 = 17 fall outside this set.
    */
   public static final int[]   ATTR_SET_29 = {
      0x01010095, 0x01010096, 0x01010097, 0x01010098, 0x0101009a, 0x0101009b, 0x01010161, 0x01010162, 0x01010163, 0x01010164,
      0x010103ac, 0x01010585, 0x7f0401a4, 0x7f0401ad, 0x7f0403ce, 0x7f0403ea
   };
   public static final int[]   ATTR_SET_30 = {
      0x7f0403e8
   };
   /**
    * With 65 values at positions 0 to 64, this is the largest set and the only one that every
    * index constant fits. For example, 0x7f040359 is at position 55 here but at 16 in ATTR_SET_04,
    * so an index written for one set would pick a different value from the other.
    */
   public static final int[]   ATTR_SET_31 = {
      0x0101000e, 0x0101009a, 0x0101011f, 0x0101013f, 0x01010150, 0x7f04007e, 0x7f04007f, 0x7f040080, 0x7f040081, 0x7f040082,
      0x7f040083, 0x7f040084, 0x7f040085, 0x7f040086, 0x7f040087, 0x7f040088, 0x7f040112, 0x7f040113, 0x7f040114, 0x7f040115,
      0x7f040116, 0x7f040117, 0x7f040163, 0x7f040164, 0x7f040165, 0x7f040166, 0x7f040167, 0x7f040168, 0x7f04016c, 0x7f04016d,
      0x7f04016e, 0x7f04016f, 0x7f040170, 0x7f040171, 0x7f040172, 0x7f040175, 0x7f0401b9, 0x7f0401ba, 0x7f0401bb, 0x7f0401bc,
      0x7f0401c3, 0x7f0401c4, 0x7f0401c5, 0x7f0401c6, 0x7f0402e2, 0x7f0402e3, 0x7f0402e4, 0x7f0402e5, 0x7f0402e6, 0x7f04030e,
      0x7f04030f, 0x7f040310, 0x7f040320, 0x7f040321, 0x7f040322, 0x7f040359, 0x7f04035c, 0x7f040389, 0x7f04038a, 0x7f04038b,
      0x7f04038c, 0x7f04038d, 0x7f0403a6, 0x7f0403a7, 0x7f0403a8
   };
   /**
    * The first value, 0x01010034, also opens ATTR_SET_05 and ATTR_SET_22, so position 0 gives the
    * same value in all three while the later positions differ.
    */
   public static final int[]   ATTR_SET_32 = {
      0x01010034, 0x7f040169, 0x7f04016a
   };
}
