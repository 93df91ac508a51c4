package soltalor;

import java.awt.geom.Point2D;
import java.util.HashMap;
import java.util.Map;

/**
 * Some facts to the gamefield: "The soccer field is covered with artificial
 * grass and measures a total of 57.5 m by 39 m with a surrounding wall. There
 * are markings at six special points at each end of the field. These are called
 * flags. There are two kinds of flag, one with a pole and one without. On a
 * regulation field the only poles are at the top and bottom of the goal for
 * each team. In addition, there are 52 marks on each side of the field: 6 along
 * the touchlines, 6 along the goal lineregulation (six by twenty box) and 2 at
 * each corner."
 * 
 * 5 meters from the goal line and in 34 meters from the center
 * 
 * Some calculation help: GOALZONEHEIGHT"P left top/bottom": ( real 20 m)
 * (36,20) or (36,-20)->Center to center ( real 16.5 m) GOALZONEWIDTH
 * "P left center:" (36,0)-> to Center with 36 GOALHEIGHT
 * "G left top/bottom:" (52.5,-8)/(52.5,8)
 * 
 * @see FieldObject
 * @see GameObject
 * 
 */
public class Flag extends FieldObject {

    /**
     * Field measures in metres, used to build the flag coordinates below. FROMCENTERTOGOALCENTER
     * plus OUTDISTANCE gives 52.5 + 5 = 57.5 = TOTALWIDTH, and INNERHIEGHT plus OUTDISTANCE gives
     * 34 + 5 = 39 = TOTALHIEGHT.
     */
    public final static double OUTDISTANCE = 5.0;
    public final static double INNERHIEGHT = 34.0;
    public final static double GOALZONEHEIGHT = 20.0;
    public final static double GOALZONEWIDTH = 16.5;
    public final static double FROMCENTERTOGOALZONE = 36.0;
    public final static double FROMCENTERTOGOALCENTER = 52.5;
    public final static double GOALHEIGHT = 8.0;
    public final static double TOTALWIDTH = 57.5;
    public final static double TOTALHIEGHT = 39.0;

    /**
     * The origin is the centre flag. x grows toward the right goal, y is negative at the top and
     * positive at the bottom. For example, (f r 0) lies at (57.5, 0) and (f t 0) at (0, -39).
     */
    public static enum FieldFlag {

        FC("(f c)", new Point2D.Double(0, 0)),
        F_C_T("(f c t)", new Point2D.Double(0, -INNERHIEGHT)),
        F_C_B("(f c b)", new Point2D.Double(0, INNERHIEGHT)),
        /**
         * Top and bottom flags lie at y = ±39, which is INNERHIEGHT 34 plus OUTDISTANCE 5.
         */
        F_T_0("(f t 0)", new Point2D.Double(0, -TOTALHIEGHT)),
        F_B_0("(f b 0)", new Point2D.Double(0, TOTALHIEGHT)),
        F_T_R_10("(f t r 10)", new Point2D.Double(10, -TOTALHIEGHT)),
        F_B_R_10("(f b r 10)", new Point2D.Double(10, TOTALHIEGHT)),
        F_T_R_20("(f t r 20)", new Point2D.Double(20, -TOTALHIEGHT)),
        F_B_R_20("(f b r 20)", new Point2D.Double(20, TOTALHIEGHT)),
        F_T_R_30("(f t r 30)", new Point2D.Double(30, -TOTALHIEGHT)),
        F_B_R_30("(f b r 30)", new Point2D.Double(30, TOTALHIEGHT)),
        // flags of the right half
        F_P_R_T("(f p r t)", new Point2D.Double(FROMCENTERTOGOALZONE, -GOALZONEHEIGHT)),
        F_P_R_C("(f p r c)", new Point2D.Double(FROMCENTERTOGOALZONE, 0)),
        F_P_R_B("(f p r b)", new Point2D.Double(FROMCENTERTOGOALZONE, GOALZONEHEIGHT)),
        F_T_R_40("(f t r 40)", new Point2D.Double(40, -TOTALHIEGHT)),
        F_B_R_40("(f b r 40)", new Point2D.Double(40, TOTALHIEGHT)),
        F_T_R_50("(f t r 50)", new Point2D.Double(50, -TOTALHIEGHT)),
        F_B_R_50("(f b r 50)", new Point2D.Double(50, TOTALHIEGHT)),
        /**
         * Goal line corner flags sit at (±52.5, ±34), and the goal posts sit at y = ±GOALHEIGHT 8.
         */
        F_R_T("(f r t)", new Point2D.Double(FROMCENTERTOGOALCENTER, -INNERHIEGHT)),
        F_R_B("(f r b)", new Point2D.Double(FROMCENTERTOGOALCENTER, INNERHIEGHT)),
        G_R("(g r)", new Point2D.Double(FROMCENTERTOGOALCENTER, 0)),
        F_G_R_T("(f g r t)", new Point2D.Double(FROMCENTERTOGOALCENTER, -GOALHEIGHT)),
        F_G_R_B("(f g r b)", new Point2D.Double(FROMCENTERTOGOALCENTER, GOALHEIGHT)),
        /**
         * Flags beyond the goal line lie at x = ±TOTALWIDTH, with y in steps of 10 up to ±30.
         */
        F_R_0("(f r 0)", new Point2D.Double(TOTALWIDTH, 0)),
        F_R_T_10("(f r t 10)", new Point2D.Double(TOTALWIDTH, -10)),
        F_R_T_20("(f r t 20)", new Point2D.Double(TOTALWIDTH, -20)),
        F_R_T_30("(f r t 30)", new Point2D.Double(TOTALWIDTH, -30)),
        F_R_B_10("(f r b 10)", new Point2D.Double(TOTALWIDTH, 10)),
        F_R_B_20("(f r b 20)", new Point2D.Double(TOTALWIDTH, 20)),
        F_R_B_30("(f r b 30)", new Point2D.Double(TOTALWIDTH, 30)),
        // flags of the left half
        F_T_L_10("(f t l 10)", new Point2D.Double(-10, -TOTALHIEGHT)),
        F_B_L_10("(f b l 10)", new Point2D.Double(-10, TOTALHIEGHT)),
        F_T_L_20("(f t l 20)", new Point2D.Double(-20, -TOTALHIEGHT)),
        F_B_L_20("(f b l 20)", new Point2D.Double(-20, TOTALHIEGHT)),
        F_T_L_30("(f t l 30)", new Point2D.Double(-30, -TOTALHIEGHT)),
        F_B_L_30("(f b l 30)", new Point2D.Double(-30, TOTALHIEGHT)),
        F_P_L_T("(f p l t)", new Point2D.Double(-FROMCENTERTOGOALZONE, -GOALZONEHEIGHT)),
        F_P_L_C("(f p l c)", new Point2D.Double(-FROMCENTERTOGOALZONE, 0)),
        F_P_L_B("(f p l b)", new Point2D.Double(-FROMCENTERTOGOALZONE, GOALZONEHEIGHT)),
        F_T_L_40("(f t l 40)", new Point2D.Double(-40, -TOTALHIEGHT)),
        F_B_L_40("(f b l 40)", new Point2D.Double(-40, TOTALHIEGHT)),
        F_T_L_50("(f t l 50)", new Point2D.Double(-50, -TOTALHIEGHT)),
        F_B_L_50("(f b l 50)", new Point2D.Double(-50, TOTALHIEGHT)),
        F_L_T("(f l t)", new Point2D.Double(-FROMCENTERTOGOALCENTER, -INNERHIEGHT)),
        F_L_B("(f l b)", new Point2D.Double(-FROMCENTERTOGOALCENTER, INNERHIEGHT)),
        G_L("(g l)", new Point2D.Double(-FROMCENTERTOGOALCENTER, 0)),
        F_G_L_T("(f g l t)", new Point2D.Double(-FROMCENTERTOGOALCENTER, -GOALHEIGHT)),
        F_G_L_B("(f g l b)", new Point2D.Double(-FROMCENTERTOGOALCENTER, GOALHEIGHT)),
        F_L_0("(f l 0)", new Point2D.Double(-TOTALWIDTH, 0)),
        F_L_T_10("(f l t 10)", new Point2D.Double(-TOTALWIDTH, -10)),
        F_L_T_20("(f l t 20)", new Point2D.Double(-TOTALWIDTH, -20)),
        F_L_T_30("(f l t 30)", new Point2D.Double(-TOTALWIDTH, -30)),
        F_L_B_10("(f l b 10)", new Point2D.Double(-TOTALWIDTH, 10)),
        F_L_B_20("(f l b 20)", new Point2D.Double(-TOTALWIDTH, 20)),
        F_L_B_30("(f l b 30)", new Point2D.Double(-TOTALWIDTH, 30));
        private Point2D position;
        private String name;

        /**
         * Keeps the point without copying it. Each constant exists once, so changing the point
         * from getPosition moves that flag for every user.
         */
        FieldFlag(String name, Point2D position) {
            this.position = position;
            this.name = name;
        }

        public String getName() {
            return this.name;
        }

        public Point2D getPosition() {
            return position;
        }
    }
    /**
     * The keys must match each constant's name string exactly. A flag added to the enum but not
     * here cannot be found by get.
     */
    private static Map<String, FieldFlag> fieldFlags = new HashMap<String, FieldFlag>();

    static {
        fieldFlags.put("(f c)", FieldFlag.FC);
        fieldFlags.put("(f c t)", FieldFlag.F_C_T);
        fieldFlags.put("(f c b)", FieldFlag.F_C_B);
        fieldFlags.put("(f t 0)", FieldFlag.F_T_0);
        fieldFlags.put("(f b 0)", FieldFlag.F_B_0);
        fieldFlags.put("(f t r 10)", FieldFlag.F_T_R_10);
        fieldFlags.put("(f b r 10)", FieldFlag.F_B_R_10);
        fieldFlags.put("(f t r 20)", FieldFlag.F_T_R_20);
        fieldFlags.put("(f b r 20)", FieldFlag.F_B_R_20);
        fieldFlags.put("(f t r 30)", FieldFlag.F_T_R_30);
        fieldFlags.put("(f b r 30)", FieldFlag.F_B_R_30);
        fieldFlags.put("(f p r t)", FieldFlag.F_P_R_T);
        fieldFlags.put("(f p r c)", FieldFlag.F_P_R_C);
        fieldFlags.put("(f p r b)", FieldFlag.F_P_R_B);
        fieldFlags.put("(f t r 40)", FieldFlag.F_T_R_40);
        fieldFlags.put("(f b r 40)", FieldFlag.F_B_R_40);
        fieldFlags.put("(f t r 50)", FieldFlag.F_T_R_50);
        fieldFlags.put("(f b r 50)", FieldFlag.F_B_R_50);
        fieldFlags.put("(f r t)", FieldFlag.F_R_T);
        fieldFlags.put("(f r b)", FieldFlag.F_R_B);
        fieldFlags.put("(g r)", FieldFlag.G_R);
        fieldFlags.put("(f g r t)", FieldFlag.F_G_R_T);
        fieldFlags.put("(f g r b)", FieldFlag.F_G_R_B);
        fieldFlags.put("(f r 0)", FieldFlag.F_R_0);
        fieldFlags.put("(f r t 10)", FieldFlag.F_R_T_10);
        fieldFlags.put("(f r t 20)", FieldFlag.F_R_T_20);
        fieldFlags.put("(f r t 30)", FieldFlag.F_R_T_30);
        fieldFlags.put("(f r b 10)", FieldFlag.F_R_B_10);
        fieldFlags.put("(f r b 20)", FieldFlag.F_R_B_20);
        fieldFlags.put("(f r b 30)", FieldFlag.F_R_B_30);
        fieldFlags.put("(f t l 10)", FieldFlag.F_T_L_10);
        fieldFlags.put("(f b l 10)", FieldFlag.F_B_L_10);
        fieldFlags.put("(f t l 20)", FieldFlag.F_T_L_20);
        fieldFlags.put("(f b l 20)", FieldFlag.F_B_L_20);
        fieldFlags.put("(f t l 30)", FieldFlag.F_T_L_30);
        fieldFlags.put("(f b l 30)", FieldFlag.F_B_L_30);
        fieldFlags.put("(f p l t)", FieldFlag.F_P_L_T);
        fieldFlags.put("(f p l c)", FieldFlag.F_P_L_C);
        fieldFlags.put("(f p l b)", FieldFlag.F_P_L_B);
        fieldFlags.put("(f t l 40)", FieldFlag.F_T_L_40);
        fieldFlags.put("(f b l 40)", FieldFlag.F_B_L_40);
        fieldFlags.put("(f t l 50)", FieldFlag.F_T_L_50);
        fieldFlags.put("(f b l 50)", FieldFlag.F_B_L_50);
        fieldFlags.put("(f l t)", FieldFlag.F_L_T);
        fieldFlags.put("(f l b)", FieldFlag.F_L_B);
        fieldFlags.put("(g l)", FieldFlag.G_L);
        fieldFlags.put("(f g l t)", FieldFlag.F_G_L_T);
        fieldFlags.put("(f g l b)", FieldFlag.F_G_L_B);
        fieldFlags.put("(f l 0)", FieldFlag.F_L_0);
        fieldFlags.put("(f l t 10)", FieldFlag.F_L_T_10);
        fieldFlags.put("(f l t 20)", FieldFlag.F_L_T_20);
        fieldFlags.put("(f l t 30)", FieldFlag.F_L_T_30);
        fieldFlags.put("(f l b 10)", FieldFlag.F_L_B_10);
        fieldFlags.put("(f l b 20)", FieldFlag.F_L_B_20);
        fieldFlags.put("(f l b 30)", FieldFlag.F_L_B_30);

    }

    /**
     * Looks up by the exact string, with the same spaces and parentheses. Any other text returns
     * null.
     */
    public static FieldFlag get(String name) {
        return fieldFlags.get(name);
    }

    /**
     * Used to create a Flag from another FieldObject
     * 
     * @param fo
     */
    Flag(FieldObject fo) {
        // Copies distance, direction, name and a clone of the position from any FieldObject.
        super(fo);
    }

    /**
     * Used internal to create Flag obj from server msg
     * 
     * @param distance
     * @param direction
     * @param name
     * @param position
     */
    Flag(double distance, double direction, String name, Point2D position) {
        // The position is taken as given, not looked up from the name in the flag table.
        super(distance, direction, name, position);
    }
}
