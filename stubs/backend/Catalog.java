/* Stand-in data for the apps' HTTP API servers: the catalog (tags, albums, resources, pages, pop-ups, products,
   coupons, CDK codes, APK version, feedback topics) that BackendServer serves, read with Gson from catalog.json
   beside it on the class path. Every field is public so a test can read or change the catalog. */
package backend;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class Catalog {

    public static class Tag {
        public String tagId;
        public String name;
        public int typeId;
    }

    /** A resource: resType 1 video, 2 audio, 3 picture book (book is its reader book code). */
    public static class Res {
        public String code;
        public String name;
        public int resType;
        public int freeFlag;
        public int allTime;
        public String artistName;
        public String des;
        public String book;
        public List<String> tags = new ArrayList<>();
    }

    /** An album ("plist" menu) holding resources in order; resType is the kind of its resources. */
    public static class Menu {
        public String code;
        public String name;
        public int resType;
        public int freeFlag;
        public String des;
        public List<String> tags = new ArrayList<>();
        public List<String> items = new ArrayList<>();
    }

    /** A page element (banner, floor cell, ad); the field names are those of the apps' ElementVo. */
    public static class Element {
        public String eleId;
        public String eleName;
        public String eleType;
        public String eleValue;
        public int resType;
        public int freeFlag;
        public String partAlias;
        public int partSeq;
        public String imageVA;
        public String imageVB;
        public String imageVC;
    }

    public static class Page {
        public String pageId;
        public List<Element> dynrecs = new ArrayList<>();
        public List<Element> pagerecs = new ArrayList<>();
        public List<Element> extrecs = new ArrayList<>();
        public List<Element> layrecs = new ArrayList<>();
        public List<List<Element>> floors = new ArrayList<>();

        /** Every element of the page: its recommendation lists, then its floors. */
        List<Element> elements() {
            List<Element> all = new ArrayList<>(dynrecs);
            all.addAll(pagerecs);
            all.addAll(extrecs);
            all.addAll(layrecs);
            floors.forEach(all::addAll);
            return all;
        }
    }

    /** A pop-up at an ad position for one app (story or picbook); the other field names are those of PopupVo. */
    public static class Popup {
        public String app;
        public int position;
        public String eleId;
        public String eleName;
        public String eleType;
        public String eleValue;
        public int resType;
        public int rule;
        public int optType;
        public int layer;
        public int msgType;
        public String msgText;
        public String image;
        public String imageVA;
    }

    /** A membership product; price in yuan, as the apps' ProductListVo reads it. */
    public static class Product {
        public String productCode;
        public String alias;
        public String des;
        public int month;
        public int day;
        public int continueType;
        public float price;
        public int status = 1;
        public int platForm;
    }

    /** A discount on a product; sales is the factor the price is multiplied by. */
    public static class SalesInfo {
        public String salesId;
        public String productCode;
        public float sales;
        public String des;
        public String beginDate;
        public String endDate;
        public int allowTimes;
        public int salesDay;
    }

    /** A kind of coupon: type 1 takes price (fen) off an order of at least overPrice (fen), type 2 is member days. */
    public static class CouponDef {
        public String couponId;
        public String couponName;
        public int type;
        public int price;
        public int overPrice;
        public int day;
    }

    /** A coupon activity, handing out the listed coupon kinds. */
    public static class Activity {
        public String actiId;
        public String actiName;
        public String img;
        public List<String> coupons = new ArrayList<>();
    }

    /** A redeemable CDK code worth day member days, redeemed once. */
    public static class Cdk {
        public String code;
        public String name;
        public int day;
    }

    public static class Apk {
        public int versionCode;
        public String versionName;
        public String apkDes;
        public String apkFileName;
        public String apkSize;
        public boolean mustUpdate;
        public int updateType;
    }

    public static class Problem {
        public int problemId;
        public String problem;
    }

    public List<Tag> tags = new ArrayList<>();
    public List<Res> resources = new ArrayList<>();
    public List<Menu> menus = new ArrayList<>();
    public List<Page> pages = new ArrayList<>();
    public List<Popup> popups = new ArrayList<>();
    public List<Product> products = new ArrayList<>();
    public List<SalesInfo> salesInfos = new ArrayList<>();
    public List<CouponDef> coupons = new ArrayList<>();
    public List<Activity> activities = new ArrayList<>();
    public List<Cdk> cdks = new ArrayList<>();
    public List<Problem> problems = new ArrayList<>();
    public Apk apk;

    public static Catalog load() {
        try (Reader reader = new InputStreamReader(Catalog.class.getResourceAsStream("catalog.json"), StandardCharsets.UTF_8)) {
            Catalog catalog = new Gson().fromJson(reader, Catalog.class);
            // Elements and pop-ups without art get the placeholder image named after them.
            for (Page page : catalog.pages) {
                for (Element e : page.elements()) {
                    if (e.imageVA == null) e.imageVA = "img/" + e.eleId + ".png";
                    if (e.imageVB == null) e.imageVB = e.imageVA;
                    if (e.imageVC == null) e.imageVC = e.imageVA;
                }
            }
            for (Popup p : catalog.popups) {
                if (p.image == null) p.image = "img/" + p.eleId + ".png";
                if (p.imageVA == null) p.imageVA = p.image;
            }
            return catalog;
        } catch (Exception e) {
            throw new IllegalStateException("backend/catalog.json can't be read", e);
        }
    }

    public Res res(String code) {
        for (Res r : resources) if (r.code.equals(code)) return r;
        return null;
    }

    public Menu menu(String code) {
        for (Menu m : menus) if (m.code.equals(code)) return m;
        return null;
    }

    public Tag tag(String tagId) {
        for (Tag t : tags) if (t.tagId.equals(tagId)) return t;
        return null;
    }

    public Page page(String pageId) {
        for (Page p : pages) if (p.pageId.equals(pageId)) return p;
        return null;
    }

    public Product product(String code) {
        for (Product p : products) if (p.productCode.equals(code)) return p;
        return null;
    }

    public CouponDef coupon(String couponId) {
        for (CouponDef c : coupons) if (c.couponId.equals(couponId)) return c;
        return null;
    }

    /** The name of the page element or pop-up with the id, or null. */
    public String elementName(String eleId) {
        for (Page p : pages) {
            for (Element e : p.elements()) if (e.eleId.equals(eleId)) return e.eleName;
        }
        for (Popup p : popups) if (p.eleId.equals(eleId)) return p.eleName;
        return null;
    }

    /** The first album that holds the resource, or null. */
    public Menu albumOf(String resCode) {
        for (Menu m : menus) if (m.items.contains(resCode)) return m;
        return null;
    }
}
