#!/usr/bin/env python3
"""Makes the app's sample data from the characters below, written for this project, and from
Debian's unicode-data package (apt-get install unicode-data) for the rest of the book's ids:
the character database packed into res/drawable/smiley_01.png ... smiley_19.png the way
CharDbCopier unpacks it, assets/ids.bin for IdShuffler and assets/category1..4.json for
CategoryFinder. Run from the project root: python3 tools/make_data.py
"""
import bz2, gzip, json, os, sqlite3, struct, tempfile, unicodedata

DB_SIZE = 19710976  # CharDatabase.isDbFileValid
LAST_ID = 76286  # ids.IdSequence: the book reads every id from 1 to this
UNIHAN = "/usr/share/unicode"
# CharDbCopier.extractDb: section i goes to resource indexes[i] + 1 behind sizes[i] header bytes.
INDEXES = [11, 10, 9, 8, 7, 6, 5, 4, 3, 2, 1, 0, 18, 17, 16, 15, 14, 13, 12]
SIZES = [1114, 1126, 1148, 1168, 1111, 1090, 1148, 1114, 1102, 1112, 1141, 1124, 1146, 1129,
         1086, 1141, 1109, 1154, 1137]

# character, pinyin, strokes, radical, radical strokes, wubi codes, meaning, explanation
CHARS = [
    ("一", "yī", 1, "一", 1, "g,ggll", "数目字，最小的正整数。", "①数目，最小的正整数：一个人。②相同：一样、一模一样。③全，满：一生、一屋子人。④专一：一心一意。"),
    ("人", "rén", 2, "人", 2, "w,wwww", "能制造和使用工具的高等动物。", "①由类人猿进化而成、能制造和使用工具进行劳动的高等动物：人类。②别人，他人：助人为乐。③人的品质、性情：为人正直。"),
    ("大", "dà,dài", 3, "大", 3, "dddd", "在体积、面积、数量等方面超过一般。", "①在体积、面积、数量、力量等方面超过一般或超过所比较的对象，与“小”相对：大山、大风。②程度深：大红、大吃一惊。③年长的：老大。④敬辞：尊姓大名。"),
    ("小", "xiǎo", 3, "小", 3, "ih,ihty", "在体积、面积、数量等方面不及一般。", "①在体积、面积、数量、力量等方面不及一般或不及所比较的对象，与“大”相对：小河、小雨。②年纪小的人：一家老小。③谦辞：小店、小弟。"),
    ("中", "zhōng,zhòng", 4, "丨", 1, "k,khk", "和四周距离相等的位置；里面。", "①和四周距离相等的位置，中心：中央、居中。②在一定范围内，里面：家中、心中。③性质、等级在两端之间的：中等。④读 zhòng，正对上，恰好合上：中奖、看中。"),
    ("山", "shān", 3, "山", 3, "mmmm", "地面上由土石构成的高耸部分。", "①地面上由土石构成的高耸部分：高山、山峰。②形状像山的东西：冰山、人山人海。"),
    ("水", "shuǐ", 4, "水", 4, "iiii", "无色无味的透明液体。", "①一种无色、无臭、无味的透明液体：河水、喝水。②江河湖海的通称：水陆、水路。③汁液：墨水、药水。"),
    ("火", "huǒ", 4, "火", 4, "oooo", "物体燃烧时发出的光和焰。", "①物体燃烧时所发出的光和焰：火光、生火。②枪炮弹药：火力、开火。③比喻暴躁或愤怒：发火、火气。④红色的：火红。"),
    ("木", "mù", 4, "木", 4, "ssss", "树木；木头。", "①树木：草木、伐木。②木头，木材：木板、木器。③质朴，呆笨：木讷。④感觉不灵敏：麻木。"),
    ("土", "tǔ", 3, "土", 3, "ffff", "地面上的泥沙混合物。", "①地面上的泥沙混合物：泥土、土壤。②土地：国土、领土。③本地的：土产。④不合潮流的：土气。"),
    ("日", "rì", 4, "日", 4, "jjjj", "太阳；白天；一昼夜。", "①太阳：日出、日落。②白天，与“夜”相对：日班、日夜。③一昼夜，天：今日、明日。④每天，一天一天地：日记、日新月异。"),
    ("月", "yuè", 4, "月", 4, "eeee", "月球；计时单位，一年分十二个月。", "①月球，月亮：月光、赏月。②计时单位，一年分十二个月：月份、本月。③形状像月亮的，圆的：月饼。"),
    ("口", "kǒu", 3, "口", 3, "kkkk", "人和动物进饮食的器官；出入通过的地方。", "①人和动物进饮食的器官，嘴：口腔、口味。②容器通外面的地方：瓶口。③出入通过的地方：门口、港口。④量词：一口井、三口人。"),
    ("手", "shǒu", 4, "手", 4, "rtgh", "人体上肢腕以下能拿东西的部分。", "①人体上肢腕以下能拿东西的部分：手掌、手指。②拿着：人手一册。③亲自：手写、手植。④擅长某种技能的人：能手、选手。"),
    ("心", "xīn", 4, "心", 4, "nyny", "人和动物体内推动血液循环的器官；思想感情。", "①人和高等动物体内推动血液循环的器官：心脏。②通常指思想的器官和思想、感情等：心思、用心。③中央，中心：圆心、江心。"),
    ("天", "tiān", 4, "大", 3, "gdi", "天空；一昼夜；自然。", "①天空：天边、蓝天。②一昼夜，有时专指白天：今天、三天三夜。③季节，时节：春天、冷天。④自然的，天生的：天然、天性。"),
    ("上", "shàng,shǎng", 3, "一", 1, "h,hhgg", "位置在高处的；等级或品质高的。", "①位置在高处的，与“下”相对：上面、楼上。②等级或品质高的：上等、上策。③次序或时间在前的：上次、上午。④由低处到高处：上山、上楼。"),
    ("下", "xià", 3, "一", 1, "ghi", "位置在低处的；等级低的。", "①位置在低处的，与“上”相对：下面、山下。②等级低的：下级、下品。③次序或时间在后的：下次、下午。④由高处到低处：下山、下雨。"),
    ("好", "hǎo,hào", 6, "女", 3, "vbg", "优点多的，使人满意的；读 hào 时指喜爱。", "①优点多的，使人满意的，与“坏”相对：好人、好看。②友爱，和睦：友好、和好。③完成，完善：做好、办好了。④读 hào，喜爱：爱好、好学。"),
    ("学", "xué", 8, "子", 3, "ipbf", "学习；学问；学校。", "①学习：学文化、学而不厌。②模仿：学鸡叫。③学问，知识：博学、才疏学浅。④学校：小学、上学。"),
    ("字", "zì", 6, "子", 3, "pbf", "记录语言的符号；字音；书法作品。", "①记录语言的符号：汉字、识字。②字音：咬字清楚。③字体，书法的派别：篆字、柳字。④书法作品：字画。"),
    ("文", "wén", 4, "文", 4, "yygy", "文字；文章；非军事的。", "①字，记录语言的符号：甲骨文、中文。②文章：散文、作文。③非军事的，与“武”相对：文官。④柔和，不猛烈：文静、文雅。"),
    ("国", "guó", 8, "囗", 3, "l,lgyi", "国家；代表国家的。", "①国家：祖国、国土。②代表或象征国家的：国旗、国歌。③本国的：国产、国货。"),
    ("家", "jiā", 10, "宀", 3, "pe,peu", "家庭；住所；掌握某种专门学识的人。", "①家庭，人家：家人、成家。②家庭的住所：回家、家乡。③掌握某种专门学识或从事某种专门活动的人：专家、画家。④量词：一家商店。"),
    ("花", "huā", 7, "艹", 3, "awxb", "种子植物的繁殖器官；花朵。", "①种子植物的有性繁殖器官，花朵：鲜花、开花。②形状像花朵的东西：雪花、浪花。③颜色或种类错杂的：花布、花白。④用掉：花钱、花时间。"),
    ("雨", "yǔ", 8, "雨", 8, "fghy", "从云层中降落的水滴。", "①从云层中降向地面的水滴：下雨、雨水。②比喻密集落下的东西：枪林弹雨。"),
    ("石", "shí,dàn", 5, "石", 5, "dgtg", "构成地壳的坚硬物质；岩石。", "①构成地壳的坚硬物质，由矿物集合而成：岩石、石头。②石刻：金石。③读 dàn，容量单位，十斗为一石。"),
    ("田", "tián", 5, "田", 5, "llll", "种植农作物的土地。", "①种植农作物的土地：田地、农田。②与农业有关的：田园、田野。"),
    ("目", "mù", 5, "目", 5, "hhhh", "眼睛；看；细分的项目。", "①眼睛：目光、耳闻目睹。②看：一目了然。③大项中再分的小项：项目、细目。④名称：题目、书目。"),
    ("女", "nǚ", 3, "女", 3, "vvvv", "女性，女子；女儿。", "①女性，女子，与“男”相对：女人、妇女。②女儿：子女、长女。"),
    ("子", "zǐ,zi", 3, "子", 3, "bbbb", "儿子；人的通称；植物的种子。", "①古代指儿女，现专指儿子：子女、父子。②人的通称：男子、女子。③植物的种子：瓜子、莲子。④读轻声，作名词后缀：桌子、帽子。"),
    ("王", "wáng", 4, "王", 4, "gggg", "君主；同类中最突出的。", "①君主，最高统治者：国王、帝王。②同类中最突出的：花中之王。③姓。"),
    ("力", "lì", 2, "力", 2, "ltn", "力量，能力；尽力。", "①物体之间的相互作用：力学、引力。②力量，能力：体力、能力。③尽力，努力：力争上游。"),
    ("东", "dōng", 5, "一", 1, "ai,aii", "四个主要方向之一，太阳出来的一边。", "①方向，太阳出来的一边，与“西”相对：东方、东边。②主人：房东、东道主。"),
    ("长", "cháng,zhǎng", 4, "丿", 1, "ta,tayi", "两端之间的距离大；读 zhǎng 时指年纪大或生长。", "①两端之间的距离大，与“短”相对：长江、长途。②长度：全长十米。③读 zhǎng，年纪大：年长、长辈。④读 zhǎng，生长，成长：长大、长高。"),
    ("车", "chē,jū", 4, "车", 4, "lg,lgnh", "陆地上有轮子的交通工具。", "①陆地上有轮子的交通工具：火车、汽车。②用轮轴来转动的器具：水车、纺车。③读 jū，中国象棋棋子之一。"),
    ("门", "mén", 3, "门", 3, "uyh", "建筑物的出入口；门径；类别。", "①建筑物或车船等的出入口，也指装在出入口能开关的障碍物：大门、开门。②途径，诀窍：门路、窍门。③类别：分门别类。"),
    ("风", "fēng", 4, "风", 4, "mq,mqi", "空气流动的现象；风气；风景。", "①空气流动的现象：刮风、风向。②风气，习俗：风尚、移风易俗。③景象：风景、风光。④消息：闻风而动。"),
    ("鱼", "yú", 8, "鱼", 8, "qg,qgf", "生活在水中的脊椎动物，用鳃呼吸。", "①生活在水中的脊椎动物，一般身体侧扁，有鳞和鳍，用鳃呼吸：鲤鱼、钓鱼。②姓。"),
    ("马", "mǎ", 3, "马", 3, "cn,cnng", "一种家畜，可供骑乘或拉东西。", "①哺乳动物，颈上有鬃，尾生长毛，供人骑或拉东西：骏马、马车。②大：马勺、马蜂。③姓。"),
    ("米", "mǐ", 6, "米", 6, "oy,oyty", "稻的子实去皮后的粮食；长度单位。", "①稻的子实去壳后叫大米，也泛指去壳后像米的东西：大米、小米。②长度单位，一米等于一百厘米。"),
    ("云", "yún", 4, "二", 2, "fcu", "空中悬浮的由水滴、冰晶聚集成的物体。", "①由水滴、冰晶聚集形成的在空中悬浮的物体：白云、云彩。②说：人云亦云。③云南省的简称。"),
]

TONES = {"ā": "a1", "á": "a2", "ǎ": "a3", "à": "a4", "ē": "e1", "é": "e2", "ě": "e3", "è": "e4",
         "ī": "i1", "í": "i2", "ǐ": "i3", "ì": "i4", "ō": "o1", "ó": "o2", "ǒ": "o3", "ò": "o4",
         "ū": "u1", "ú": "u2", "ǔ": "u3", "ù": "u4", "ǖ": "v1", "ǘ": "v2", "ǚ": "v3", "ǜ": "v4",
         "ń": "n2", "ň": "n3", "ǹ": "n4", "ḿ": "m2"}


def plain(reading):
    """Toneless syllable and tone (0 for the neutral tone) of one tone-marked reading."""
    tone, out = 0, ""
    for ch in reading:
        if ch in TONES:
            out += TONES[ch][0].replace("v", "ü")
            tone = int(TONES[ch][1])
        else:
            out += ch
    return out.replace("ü", "v"), tone


def swap_chunks(text, level):
    """TextSwapper.swapChunks on UTF-16 units: swapping each pair of chunks twice gives the text
    back, so storing the swapped text lets CharEntry read it plainly."""
    size, units, start = level + 1, utf16(text), 0
    while start + size * 2 <= len(units):
        units[start:start + size], units[start + size:start + 2 * size] = \
            units[start + size:start + 2 * size], units[start:start + size]
        start += size * 2
    return b"".join(units).decode("utf-16-le", "surrogatepass")


def utf16(text):
    data = text.encode("utf-16-le")
    return [data[i:i + 2] for i in range(0, len(data), 2)]


def unihan(name, fields):
    """{code point: {field: value}} of the given fields in one of unicode-data's Unihan files."""
    out = {}
    with bz2.open(os.path.join(UNIHAN, name), "rt", encoding="utf-8") as f:
        for line in f:
            if line.startswith("U+"):
                cp, field, value = line.rstrip("\n").split("\t", 2)
                if field in fields:
                    out.setdefault(int(cp[2:], 16), {})[field] = value
    return out


def unihan_chars(count):
    """The next count ideographs after the written ones, in code point order, in CHARS' form."""
    shapes = unihan("Unihan_IRGSources.txt.bz2", ("kRSUnicode", "kTotalStrokes"))
    readings = unihan("Unihan_Readings.txt.bz2", ("kMandarin", "kDefinition"))
    written = {ch[0] for ch in CHARS}
    out = []
    for cp in sorted(shapes):
        f = shapes[cp]
        if len(out) == count:
            break
        if "kRSUnicode" not in f or "kTotalStrokes" not in f or chr(cp) in written:
            continue
        n = int(f["kRSUnicode"].split()[0].split(".")[0].replace("'", ""))
        radical = unicodedata.normalize("NFKC", chr(0x2F00 + n - 1))
        r = readings.get(cp, {})
        out.append((chr(cp), ",".join(r.get("kMandarin", "").split()),
                    int(f["kTotalStrokes"].split()[0]), radical,
                    int(shapes[ord(radical)]["kTotalStrokes"].split()[0]), "",
                    r.get("kDefinition", ""), ""))
    return out


def first_unit(hanzi):
    """hanzi.charAt(0): past U+FFFF, the high surrogate."""
    return struct.unpack("<H", hanzi.encode("utf-16-le")[:2])[0]


def storable(text):
    """SQLite keeps no lone surrogate, so a text whose swap splits a pair (one in Unihan's
    definitions) is left empty."""
    try:
        text.encode("utf-8")
    except UnicodeEncodeError:
        return ""
    return text


def build_db(path):
    db = sqlite3.connect(path)
    db.execute("PRAGMA page_size = 1024")
    db.execute("CREATE TABLE hanzis (_id INTEGER PRIMARY KEY, hanzi TEXT, pinyin TEXT, py TEXT,"
               " strokes INTEGER, bushou TEXT, wubi TEXT, summary TEXT, detail TEXT)")
    db.execute("CREATE TABLE pinyins (py TEXT)")
    db.execute("CREATE TABLE bushous (strokes INTEGER, bushou TEXT)")
    syllables, radicals = set(), {}
    rows = CHARS + unihan_chars(LAST_ID - len(CHARS))
    for i, (hanzi, pinyin, strokes, radical, rstrokes, wubi, summary, detail) in enumerate(rows, 1):
        pys = []
        for reading in pinyin.split(","):
            p = plain(reading)[0]
            if p not in pys:
                pys.append(p)
        syllables.update(p for p in pys if p)
        radicals[radical] = rstrokes
        db.execute("INSERT INTO hanzis VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)",
                   (i, hanzi, pinyin, ",".join(pys), strokes, radical, wubi,
                    storable(swap_chunks(summary, (first_unit(hanzi) % 11 + 1) * 3 - 1)),
                    storable(swap_chunks(detail, ((first_unit(hanzi) + 1) % 11 + 1) * 3 - 1))))
    db.executemany("INSERT INTO pinyins VALUES (?)", [(p,) for p in sorted(syllables)])
    db.executemany("INSERT INTO bushous VALUES (?, ?)",
                   sorted(((s, r) for r, s in radicals.items()), key=lambda t: (t[0], t[1])))
    db.commit()
    db.close()
    with open(path, "rb") as f:
        data = f.read()
    assert len(data) <= DB_SIZE
    return data + bytes(DB_SIZE - len(data))


def fib(i):
    return 1 if i < 2 else fib(i - 1) + fib(i - 2)


def pack(data, res_dir):
    n = len(INDEXES)
    step = len(data) // n
    for i in range(n):
        section = data[i * step:(i + 1) * step if i < n - 1 else len(data)]
        slot = 1024 + fib(i)
        stream = section[:slot] + b"\x00" + section[slot:]  # CharDbCopier drops this byte
        header = b"\x89PNG\r\n\x1a\n" + bytes(SIZES[i] - 8)
        name = os.path.join(res_dir, "smiley_%02d.png" % (INDEXES[i] + 1))
        with open(name, "wb") as f:
            f.write(header + gzip.compress(stream, 9, mtime=0))


def categories():
    """Four trees: root (id = type) -> sections -> catalogs -> groups of character ids."""
    def tree(kind, title, keys):
        ids = iter(range(kind * 1000 + 1, kind * 1000 + 1000))
        sections = {}
        for cid, ch in enumerate(CHARS, 1):
            s, c, g = keys(ch)
            sections.setdefault(s, {}).setdefault(c, {}).setdefault(g, []).append(cid)
        def node(t, children=None, leaf=None):
            n = {"id": next(ids), "title": t}
            if children is not None:
                n["category"] = children
            if leaf is not None:
                n["ids"], n["count"] = leaf, len(leaf)
            return n
        return {"id": kind, "title": title, "category": [
            node(s, [node(c, [node(g, leaf=gv) for g, gv in sorted(cv.items())])
                     for c, cv in sorted(sv.items())]) for s, sv in sorted(sections.items())]}

    tone_names = ["轻声", "一声", "二声", "三声", "四声"]
    num = "零一二三四五六七八九十"

    def by_pinyin(ch):
        syllable, tone = plain(ch[1].split(",")[0])
        return syllable[0].upper(), syllable, tone_names[tone]

    def by_radical(ch):
        return "%s画部首" % num[ch[4]], ch[3], "%02d画" % ch[2]

    def by_strokes(ch):
        s = ch[2]
        return ("1～3画" if s <= 3 else "4～5画" if s <= 5 else "6画以上"), "%02d画" % s, "部首 " + ch[3]

    zones = {k: z for z, keys in [("横区", "gfdsa"), ("竖区", "hjklm"), ("撇区", "trewq"),
                                  ("捺区", "yuiop"), ("折区", "nbvcx")] for k in keys}

    def by_wubi(ch):
        code = ch[5].split(",")[-1]
        return zones[code[0]], code[0].upper() + " 键", code[:2].upper()

    return [tree(1, "按拼音", by_pinyin), tree(2, "按部首", by_radical),
            tree(3, "按笔画", by_strokes), tree(4, "按五笔", by_wubi)]


def main():
    root = os.path.join(os.path.dirname(os.path.abspath(__file__)), "..", "src", "main")
    with tempfile.TemporaryDirectory() as tmp:
        data = build_db(os.path.join(tmp, "chinese.db"))
    pack(data, os.path.join(root, "res", "drawable"))
    with open(os.path.join(root, "assets", "ids.bin"), "wb") as f:
        f.write(b"HZIDS\x00\x00\x01" + struct.pack(">i", len(CHARS)))
        f.write(b"".join(struct.pack(">i", i) for i in range(1, len(CHARS) + 1)))
    for i, tree in enumerate(categories(), 1):
        with open(os.path.join(root, "assets", "category%d.json" % i), "w", encoding="utf-8") as f:
            json.dump(tree, f, ensure_ascii=False, indent=1)
            f.write("\n")


if __name__ == "__main__":
    main()
