/*
 * Holds three fixed tables of language entries, each pairing a Chinese display label with a short
 * code: one for choosing a source language, one for a target language and one for spoken input.
 * The tables are built once, when the class initializes, and the static getters hand out the same
 * list objects, so every caller shares them. The class does no lookup or validation of its own, so
 * callers match entries themselves. Because one code can carry different labels in different
 * tables ("spa" is 西班牙 in the target and voice tables but 西班牙语 in the source table), matching
 * should go by code, not by label.
 */
package com.yh.zhixyisj.language;

import com.yh.zhixyisj.network.yxsh.data.ZxyiLanguageCategoryModel;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Final, with a private constructor, so INSTANCE is the only instance that can exist; every field
 * and getter is static and can be used without it.
 */
public final class LanguageLists {
    /**
     * Created during class initialization alongside the lists. No member of this class reads it,
     * since all data and accessors are static, so removing references to it elsewhere would not
     * change what the getters return.
     */
    public static final LanguageLists INSTANCE = new LanguageLists();

    /**
     * Twenty-five translation output choices, each made with the two-argument constructor (label,
     * code). The field is private, so code outside this class reaches it only through
     * getTargetLanguages(), unlike the other two tables, which are also public fields. Unlike
     * sourceLanguages it has no "auto" entry, so every selectable target names a concrete code.
     * Each code here also appears in sourceLanguages, so a target code can be found in the source
     * table; the reverse does not hold. For example, "fin" and "cs" are source codes with no
     * target entry. Entries keep the order written here, with "en" at index 0 and "zh" at index 1.
     */
    private static final List<ZxyiLanguageCategoryModel> targetLanguages = CollectionsKt.listOf(
            new ZxyiLanguageCategoryModel("英语", "en"),
            new ZxyiLanguageCategoryModel("中文", "zh"),
            new ZxyiLanguageCategoryModel("中文（繁体）", "cht"),
            new ZxyiLanguageCategoryModel("日语", "jp"),
            new ZxyiLanguageCategoryModel("韩语", "kor"),
            new ZxyiLanguageCategoryModel("马来语", "may"),
            new ZxyiLanguageCategoryModel("泰语", "th"),
            new ZxyiLanguageCategoryModel("阿拉伯语", "ara"),
            new ZxyiLanguageCategoryModel("越南语", "vie"),
            new ZxyiLanguageCategoryModel("印地语", "hi"),
            new ZxyiLanguageCategoryModel("葡萄牙语", "pt"),
            new ZxyiLanguageCategoryModel("法语", "fra"),
            new ZxyiLanguageCategoryModel("德语", "de"),
            new ZxyiLanguageCategoryModel("意大利语", "it"),
            new ZxyiLanguageCategoryModel("西班牙", "spa"),
            new ZxyiLanguageCategoryModel("俄语", "ru"),
            new ZxyiLanguageCategoryModel("荷兰语", "nl"),
            new ZxyiLanguageCategoryModel("丹麦语", "dan"),
            new ZxyiLanguageCategoryModel("瑞典语", "swe"),
            new ZxyiLanguageCategoryModel("印尼语", "id"),
            new ZxyiLanguageCategoryModel("波兰语", "pl"),
            new ZxyiLanguageCategoryModel("罗马尼亚语", "rom"),
            new ZxyiLanguageCategoryModel("土耳其语", "tr"),
            new ZxyiLanguageCategoryModel("希腊语", "el"),
            new ZxyiLanguageCategoryModel("匈牙利语", "hu")
    );

    /**
     * Two hundred and two input choices, starting with the "auto" entry at index 0 and followed by
     * the simplified, traditional, classical and Cantonese Chinese variants ("zh", "cht", "wyw",
     * "yue"). Several codes are not two-letter ISO forms ("jp", "kor", "fra", "ara", "spa",
     * "vie"), so they must be compared exactly as written rather than mapped to standard locale
     * tags. "ro" (罗姆语) and "rom" (罗马尼亚语) are separate entries. A lookup for "ro" therefore returns
     * the Romani entry, not Romanian, whose code in every table here is "rom". Being a public
     * static final field, it is the same object that getSourceLanguages() returns.
     */
    public static final List<ZxyiLanguageCategoryModel> sourceLanguages = CollectionsKt.listOf(
            new ZxyiLanguageCategoryModel("自动", "auto"),
            new ZxyiLanguageCategoryModel("中文(简体)", "zh"),
            new ZxyiLanguageCategoryModel("中文(繁体)", "cht"),
            new ZxyiLanguageCategoryModel("中文(文言文)", "wyw"),
            new ZxyiLanguageCategoryModel("中文(粤语)", "yue"),
            new ZxyiLanguageCategoryModel("阿拉伯语", "ara"),
            new ZxyiLanguageCategoryModel("爱尔兰语", "gle"),
            new ZxyiLanguageCategoryModel("奥克语", "oci"),
            new ZxyiLanguageCategoryModel("阿尔巴尼亚语", "alb"),
            new ZxyiLanguageCategoryModel("阿尔及利亚阿拉伯语", "arq"),
            new ZxyiLanguageCategoryModel("阿肯语", "aka"),
            new ZxyiLanguageCategoryModel("阿拉贡语", "arg"),
            new ZxyiLanguageCategoryModel("阿姆哈拉语", "amh"),
            new ZxyiLanguageCategoryModel("阿萨姆语", "asm"),
            new ZxyiLanguageCategoryModel("艾马拉语", "aym"),
            new ZxyiLanguageCategoryModel("阿塞拜疆语", "aze"),
            new ZxyiLanguageCategoryModel("阿斯图里亚斯语", "ast"),
            new ZxyiLanguageCategoryModel("奥塞梯语", "oss"),
            new ZxyiLanguageCategoryModel("爱沙尼亚语", "est"),
            new ZxyiLanguageCategoryModel("奥杰布瓦语", "oji"),
            new ZxyiLanguageCategoryModel("奥里亚语", "ori"),
            new ZxyiLanguageCategoryModel("奥罗莫语", "orm"),
            new ZxyiLanguageCategoryModel("波兰语", "pl"),
            new ZxyiLanguageCategoryModel("波斯语", "per"),
            new ZxyiLanguageCategoryModel("布列塔尼语", "bre"),
            new ZxyiLanguageCategoryModel("巴什基尔语", "bak"),
            new ZxyiLanguageCategoryModel("巴斯克语", "baq"),
            new ZxyiLanguageCategoryModel("巴西葡萄牙语", "pot"),
            new ZxyiLanguageCategoryModel("白俄罗斯语", "bel"),
            new ZxyiLanguageCategoryModel("柏柏尔语", "ber"),
            new ZxyiLanguageCategoryModel("邦板牙语", "pam"),
            new ZxyiLanguageCategoryModel("保加利亚语", "bul"),
            new ZxyiLanguageCategoryModel("北方萨米语", "sme"),
            new ZxyiLanguageCategoryModel("北索托语", "ped"),
            new ZxyiLanguageCategoryModel("本巴语", "bem"),
            new ZxyiLanguageCategoryModel("比林语", "bli"),
            new ZxyiLanguageCategoryModel("比斯拉马语", "bis"),
            new ZxyiLanguageCategoryModel("俾路支语", "bal"),
            new ZxyiLanguageCategoryModel("冰岛语", "ice"),
            new ZxyiLanguageCategoryModel("波斯尼亚语", "bos"),
            new ZxyiLanguageCategoryModel("博杰普尔语", "bho"),
            new ZxyiLanguageCategoryModel("楚瓦什语", "chv"),
            new ZxyiLanguageCategoryModel("聪加语", "tso"),
            new ZxyiLanguageCategoryModel("丹麦语", "dan"),
            new ZxyiLanguageCategoryModel("德语", "de"),
            new ZxyiLanguageCategoryModel("鞑靼语", "tat"),
            new ZxyiLanguageCategoryModel("掸语", "sha"),
            new ZxyiLanguageCategoryModel("德顿语", "tet"),
            new ZxyiLanguageCategoryModel("迪维希语", "div"),
            new ZxyiLanguageCategoryModel("低地德语", "log"),
            new ZxyiLanguageCategoryModel("俄语", "ru"),
            new ZxyiLanguageCategoryModel("法语", "fra"),
            new ZxyiLanguageCategoryModel("菲律宾语", "fil"),
            new ZxyiLanguageCategoryModel("芬兰语", "fin"),
            new ZxyiLanguageCategoryModel("梵语", "san"),
            new ZxyiLanguageCategoryModel("弗留利语", "fri"),
            new ZxyiLanguageCategoryModel("富拉尼语", "ful"),
            new ZxyiLanguageCategoryModel("法罗语", "fao"),
            new ZxyiLanguageCategoryModel("盖尔语", "gla"),
            new ZxyiLanguageCategoryModel("刚果语", "kon"),
            new ZxyiLanguageCategoryModel("高地索布语", "ups"),
            new ZxyiLanguageCategoryModel("高棉语", "hkm"),
            new ZxyiLanguageCategoryModel("格陵兰语", "kal"),
            new ZxyiLanguageCategoryModel("格鲁吉亚语", "geo"),
            new ZxyiLanguageCategoryModel("古吉拉特语", "guj"),
            new ZxyiLanguageCategoryModel("古希腊语", "gra"),
            new ZxyiLanguageCategoryModel("古英语", "eno"),
            new ZxyiLanguageCategoryModel("瓜拉尼语", "grn"),
            new ZxyiLanguageCategoryModel("韩语", "kor"),
            new ZxyiLanguageCategoryModel("荷兰语", "nl"),
            new ZxyiLanguageCategoryModel("胡帕语", "hup"),
            new ZxyiLanguageCategoryModel("哈卡钦语", "hak"),
            new ZxyiLanguageCategoryModel("海地语", "ht"),
            new ZxyiLanguageCategoryModel("黑山语", "mot"),
            new ZxyiLanguageCategoryModel("豪萨语", "hau"),
            new ZxyiLanguageCategoryModel("吉尔吉斯语", "kir"),
            new ZxyiLanguageCategoryModel("加利西亚语", "glg"),
            new ZxyiLanguageCategoryModel("加拿大法语", "frn"),
            new ZxyiLanguageCategoryModel("加泰罗尼亚语", "cat"),
            new ZxyiLanguageCategoryModel("捷克语", "cs"),
            new ZxyiLanguageCategoryModel("卡拜尔语", "kab"),
            new ZxyiLanguageCategoryModel("卡纳达语", "kan"),
            new ZxyiLanguageCategoryModel("卡努里语", "kau"),
            new ZxyiLanguageCategoryModel("卡舒比语", "kah"),
            new ZxyiLanguageCategoryModel("康瓦尔语", "cor"),
            new ZxyiLanguageCategoryModel("科萨语", "xho"),
            new ZxyiLanguageCategoryModel("科西嘉语", "cos"),
            new ZxyiLanguageCategoryModel("克里克语", "cre"),
            new ZxyiLanguageCategoryModel("克里米亚鞑靼语", "cri"),
            new ZxyiLanguageCategoryModel("克林贡语", "kli"),
            new ZxyiLanguageCategoryModel("克罗地亚语", "hrv"),
            new ZxyiLanguageCategoryModel("克丘亚语", "que"),
            new ZxyiLanguageCategoryModel("克什米尔语", "kas"),
            new ZxyiLanguageCategoryModel("孔卡尼语", "kok"),
            new ZxyiLanguageCategoryModel("库尔德语", "kur"),
            new ZxyiLanguageCategoryModel("拉丁语", "lat"),
            new ZxyiLanguageCategoryModel("老挝语", "lao"),
            new ZxyiLanguageCategoryModel("罗马尼亚语", "rom"),
            new ZxyiLanguageCategoryModel("拉特加莱语", "lag"),
            new ZxyiLanguageCategoryModel("拉脱维亚语", "lav"),
            new ZxyiLanguageCategoryModel("林堡语", "lim"),
            new ZxyiLanguageCategoryModel("林加拉语", "lin"),
            new ZxyiLanguageCategoryModel("卢干达语", "lug"),
            new ZxyiLanguageCategoryModel("卢森堡语", "ltz"),
            new ZxyiLanguageCategoryModel("卢森尼亚语", "ruy"),
            new ZxyiLanguageCategoryModel("卢旺达语", "kin"),
            new ZxyiLanguageCategoryModel("立陶宛语", "lit"),
            new ZxyiLanguageCategoryModel("罗曼什语", "roh"),
            new ZxyiLanguageCategoryModel("罗姆语", "ro"),
            new ZxyiLanguageCategoryModel("逻辑语", "loj"),
            new ZxyiLanguageCategoryModel("马来语", "may"),
            new ZxyiLanguageCategoryModel("缅甸语", "bur"),
            new ZxyiLanguageCategoryModel("马拉地语", "mar"),
            new ZxyiLanguageCategoryModel("马拉加斯语", "mg"),
            new ZxyiLanguageCategoryModel("马拉雅拉姆语", "mal"),
            new ZxyiLanguageCategoryModel("马其顿语", "mac"),
            new ZxyiLanguageCategoryModel("马绍尔语", "mah"),
            new ZxyiLanguageCategoryModel("迈蒂利语", "mai"),
            new ZxyiLanguageCategoryModel("曼克斯语", "glv"),
            new ZxyiLanguageCategoryModel("毛里求斯克里奥尔语", "mau"),
            new ZxyiLanguageCategoryModel("毛利语", "mao"),
            new ZxyiLanguageCategoryModel("孟加拉语", "ben"),
            new ZxyiLanguageCategoryModel("马耳他语", "mlt"),
            new ZxyiLanguageCategoryModel("苗语", "hmn"),
            new ZxyiLanguageCategoryModel("挪威语", "nor"),
            new ZxyiLanguageCategoryModel("那不勒斯语", "nea"),
            new ZxyiLanguageCategoryModel("南恩德贝莱语", "nbl"),
            new ZxyiLanguageCategoryModel("南非荷兰语", "afr"),
            new ZxyiLanguageCategoryModel("南索托语", "sot"),
            new ZxyiLanguageCategoryModel("尼泊尔语", "nep"),
            new ZxyiLanguageCategoryModel("葡萄牙语", "pt"),
            new ZxyiLanguageCategoryModel("旁遮普语", "pan"),
            new ZxyiLanguageCategoryModel("帕皮阿门托语", "pap"),
            new ZxyiLanguageCategoryModel("普什图语", "pus"),
            new ZxyiLanguageCategoryModel("齐切瓦语", "nya"),
            new ZxyiLanguageCategoryModel("契维语", "twi"),
            new ZxyiLanguageCategoryModel("切罗基语", "chr"),
            new ZxyiLanguageCategoryModel("日语", "jp"),
            new ZxyiLanguageCategoryModel("瑞典语", "swe"),
            new ZxyiLanguageCategoryModel("萨丁尼亚语", "srd"),
            new ZxyiLanguageCategoryModel("萨摩亚语", "sm"),
            new ZxyiLanguageCategoryModel("塞尔维亚-克罗地亚语", "sec"),
            new ZxyiLanguageCategoryModel("塞尔维亚语", "srp"),
            new ZxyiLanguageCategoryModel("桑海语", "sol"),
            new ZxyiLanguageCategoryModel("僧伽罗语", "sin"),
            new ZxyiLanguageCategoryModel("世界语", "epo"),
            new ZxyiLanguageCategoryModel("书面挪威语", "nob"),
            new ZxyiLanguageCategoryModel("斯洛伐克语", "sk"),
            new ZxyiLanguageCategoryModel("斯洛文尼亚语", "slo"),
            new ZxyiLanguageCategoryModel("斯瓦希里语", "swa"),
            new ZxyiLanguageCategoryModel("塞尔维亚语（西里尔）", "src"),
            new ZxyiLanguageCategoryModel("索马里语", "som"),
            new ZxyiLanguageCategoryModel("苏格兰语", "sco"),
            new ZxyiLanguageCategoryModel("泰语", "th"),
            new ZxyiLanguageCategoryModel("土耳其语", "tr"),
            new ZxyiLanguageCategoryModel("塔吉克语", "tgk"),
            new ZxyiLanguageCategoryModel("泰米尔语", "tam"),
            new ZxyiLanguageCategoryModel("他加禄语", "tgl"),
            new ZxyiLanguageCategoryModel("提格利尼亚语", "tir"),
            new ZxyiLanguageCategoryModel("泰卢固语", "tel"),
            new ZxyiLanguageCategoryModel("突尼斯阿拉伯语", "tua"),
            new ZxyiLanguageCategoryModel("土库曼语", "tuk"),
            new ZxyiLanguageCategoryModel("乌克兰语", "ukr"),
            new ZxyiLanguageCategoryModel("瓦隆语", "wln"),
            new ZxyiLanguageCategoryModel("威尔士语", "wel"),
            new ZxyiLanguageCategoryModel("文达语", "ven"),
            new ZxyiLanguageCategoryModel("沃洛夫语", "wol"),
            new ZxyiLanguageCategoryModel("乌尔都语", "urd"),
            new ZxyiLanguageCategoryModel("西班牙语", "spa"),
            new ZxyiLanguageCategoryModel("希伯来语", "heb"),
            new ZxyiLanguageCategoryModel("希腊语", "el"),
            new ZxyiLanguageCategoryModel("匈牙利语", "hu"),
            new ZxyiLanguageCategoryModel("西弗里斯语", "fry"),
            new ZxyiLanguageCategoryModel("西里西亚语", "sil"),
            new ZxyiLanguageCategoryModel("希利盖农语", "hil"),
            new ZxyiLanguageCategoryModel("下索布语", "los"),
            new ZxyiLanguageCategoryModel("夏威夷语", "haw"),
            new ZxyiLanguageCategoryModel("新挪威语", "nno"),
            new ZxyiLanguageCategoryModel("西非书面语", "nqo"),
            new ZxyiLanguageCategoryModel("信德语", "snd"),
            new ZxyiLanguageCategoryModel("修纳语", "sna"),
            new ZxyiLanguageCategoryModel("宿务语", "ceb"),
            new ZxyiLanguageCategoryModel("叙利亚语", "syr"),
            new ZxyiLanguageCategoryModel("巽他语", "sun"),
            new ZxyiLanguageCategoryModel("英语", "en"),
            new ZxyiLanguageCategoryModel("印地语", "hi"),
            new ZxyiLanguageCategoryModel("印尼语", "id"),
            new ZxyiLanguageCategoryModel("意大利语", "it"),
            new ZxyiLanguageCategoryModel("越南语", "vie"),
            new ZxyiLanguageCategoryModel("意第绪语", "yid"),
            new ZxyiLanguageCategoryModel("因特语", "ina"),
            new ZxyiLanguageCategoryModel("亚齐语", "ach"),
            new ZxyiLanguageCategoryModel("印古什语", "ing"),
            new ZxyiLanguageCategoryModel("伊博语", "ibo"),
            new ZxyiLanguageCategoryModel("伊多语", "ido"),
            new ZxyiLanguageCategoryModel("约鲁巴语", "yor"),
            new ZxyiLanguageCategoryModel("亚美尼亚语", "arm"),
            new ZxyiLanguageCategoryModel("伊努克提图特语", "iku"),
            new ZxyiLanguageCategoryModel("祖鲁语", "zul"),
            new ZxyiLanguageCategoryModel("爪哇语", "jav"),
            new ZxyiLanguageCategoryModel("扎扎其语", "zaz"),
            new ZxyiLanguageCategoryModel("中古法语", "frm")
    );

    /**
     * Forty-four spoken-input choices built with the three-argument constructor. The third string
     * is a press-and-hold prompt written in that language itself. For example, "en" carries "Press
     * and hold to speak English" and "zh" carries 按住说中文. Every code here also appears in
     * sourceLanguages, but not every one is a target code: "yue", "bul", "fin", "cs" and others
     * have no entry in targetLanguages, so a voice choice cannot be assumed to be a valid output
     * language. Labels also differ from the other tables for some shared codes, such as 阿拉伯语(巴林)
     * for "ara" and 印度尼西亚语 for "id". The list starts with "zh" and then "en", not with an "auto"
     * entry.
     */
    public static final List<ZxyiLanguageCategoryModel> voiceLanguages = CollectionsKt.listOf(
            new ZxyiLanguageCategoryModel("中文", "zh", "按住说中文"),
            new ZxyiLanguageCategoryModel("英语", "en", "Press and hold to speak English"),
            new ZxyiLanguageCategoryModel("粤语", "yue", "按住说粤语"),
            new ZxyiLanguageCategoryModel("日语", "jp", "押さえて日本語を話す"),
            new ZxyiLanguageCategoryModel("韩语", "kor", "누르고 한국말을 하다"),
            new ZxyiLanguageCategoryModel("法语", "fra", "Maintenez la pression pour parler français"),
            new ZxyiLanguageCategoryModel("西班牙", "spa", "Presione y mantenga para hablar español"),
            new ZxyiLanguageCategoryModel("泰语", "th", "กดค้างไว้เพื่อพูดภาษาไทย"),
            new ZxyiLanguageCategoryModel("阿拉伯语(巴林)", "ara", "الاستمرار في التحدث باللغة العربية"),
            new ZxyiLanguageCategoryModel("俄语", "ru", "Держитесь и говорите по-русски."),
            new ZxyiLanguageCategoryModel("葡萄牙语", "pt", "Mantenha pressionado para falar português"),
            new ZxyiLanguageCategoryModel("德语", "de", "Halten Sie gedrückt, um Deutsch zu sprechen."),
            new ZxyiLanguageCategoryModel("意大利语", "it", "Tenere premuto per parlare italiano"),
            new ZxyiLanguageCategoryModel("希腊语", "el", "Πιέστε και κρατήστε για να μιλήσετε ελληνικά."),
            new ZxyiLanguageCategoryModel("荷兰语", "nl", "Hou ingedrukt om Nederlands te spreken."),
            new ZxyiLanguageCategoryModel("波兰语", "pl", "Przytrzymaj, aby mówić po polsku."),
            new ZxyiLanguageCategoryModel("保加利亚语", "bul", "Държте за да говорите български."),
            new ZxyiLanguageCategoryModel("丹麦语", "dan", "Hold nede for at tale dansk."),
            new ZxyiLanguageCategoryModel("芬兰语", "fin", "Pidä painettuna puhuakseen suomea."),
            new ZxyiLanguageCategoryModel("捷克语", "cs", "Držte stisknuté pro mluvení česky."),
            new ZxyiLanguageCategoryModel("罗马尼亚语", "rom", "Țineți apăsat pentru a vorbi românește."),
            new ZxyiLanguageCategoryModel("瑞典语", "swe", "Håll ner för att tala svenska."),
            new ZxyiLanguageCategoryModel("匈牙利语", "hu", "Nyomja le a gombot, hogy magyarul beszéljen."),
            new ZxyiLanguageCategoryModel("越南语", "vie", "Nhấn và giữ để nói tiếng Việt."),
            new ZxyiLanguageCategoryModel("印度尼西亚语", "id", "Tekan dan tahan untuk berbicara Bahasa Indonesia."),
            new ZxyiLanguageCategoryModel("加泰罗尼亚语", "cat", "Mantingueu premut per parlar català."),
            new ZxyiLanguageCategoryModel("希伯来语", "heb", "החזק כדי לדבר עברית."),
            new ZxyiLanguageCategoryModel("印地语", "hi", "हिंदी बोलने के लिए दबाए रखें।"),
            new ZxyiLanguageCategoryModel("马来语", "may", "Tekan dan tahan untuk bercakap Bahasa Melayu."),
            new ZxyiLanguageCategoryModel("挪威语", "nor", "Hold inne for å snakke norsk."),
            new ZxyiLanguageCategoryModel("冰岛语", "ice", "Haldið niðri til að tala íslensku."),
            new ZxyiLanguageCategoryModel("菲律宾语", "fil", "Pindutin at hawakan upang magsalita ng Filipino."),
            new ZxyiLanguageCategoryModel("高棉语", "hkm", "ចុចហើយរក្សាទុកដើម្បីនិយាយភាសាខ្មែរ។"),
            new ZxyiLanguageCategoryModel("克罗地亚语", "hrv", "Držite pritisnuto za govor hrvatski."),
            new ZxyiLanguageCategoryModel("拉脱维亚语", "lav", "Turiet nospiestu, lai runātu latviski."),
            new ZxyiLanguageCategoryModel("孟加拉语", "ben", "বাংলায় কথা বলার জন্য ধরে রাখুন।"),
            new ZxyiLanguageCategoryModel("尼泊尔语", "nep", "नेपालीमा बोल्नको लागि थिचेर राख्नुहोस्।"),
            new ZxyiLanguageCategoryModel("斯洛伐克语", "sk", "Držte stlačené pre rozprávanie po slovenčine."),
            new ZxyiLanguageCategoryModel("僧伽罗语", "sin", "සිංහලෙන් කතා කිරීමට තබා තබන්න."),
            new ZxyiLanguageCategoryModel("塞尔维亚语", "srp", "Држите притиснуто за говор српски."),
            new ZxyiLanguageCategoryModel("斯瓦希里语(坦桑尼亚)", "swa", "Bonyeza na kuchunguza kusema Kiswahili."),
            new ZxyiLanguageCategoryModel("土耳其语", "tr", "Türkçe konuşmak için basılı tutun."),
            new ZxyiLanguageCategoryModel("乌克兰语", "ukr", "Тримайте, щоб говорити українською."),
            new ZxyiLanguageCategoryModel("亚美尼亚语", "arm", "\u053f\u03c1\u03b1\u0584\u0565\u0584 և պահեք ՝ հայերեն խոսելու համար.")
    );



    /**
     * Private so that no code outside the class can construct a second instance. The static lists
     * do not depend on any instance, so this constructor has nothing to set up.
     */
    private LanguageLists() {}

    /**
     * Returns the shared voiceLanguages list itself rather than a copy. Every caller gets the same
     * object on every call, and whatever one caller does to it is seen by all the others. Entries
     * that need the spoken prompt must come from this list, since the other two tables are built
     * with the two-argument constructor.
     */
    public static List<ZxyiLanguageCategoryModel> getVoiceLanguages() {
        return voiceLanguages;
    }

    /**
     * Returns the same object as the public sourceLanguages field, so reading the field directly
     * and calling this getter are interchangeable. Callers that treat index 0 as a default receive
     * the "auto" entry rather than a concrete language.
     */
    public static List<ZxyiLanguageCategoryModel> getSourceLanguages() {
        return sourceLanguages;
    }

    /**
     * The only way for code outside this class to read targetLanguages, because that field is
     * private. It returns the stored list itself on each call, not a copy. When no explicit choice
     * has been made, index 0 of this list is "en", while index 0 of the source list is "auto".
     */
    public static List<ZxyiLanguageCategoryModel> getTargetLanguages() {
        return targetLanguages;
    }



}
