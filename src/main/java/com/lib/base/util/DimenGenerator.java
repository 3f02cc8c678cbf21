/*
 * A desktop-style generator that writes Android dimens.xml resource files for smallest-width
 * qualifiers. generateDimens calls writeDimensFile for each target width. writeDimensFile creates
 * the values-swNNNdp directory under a relative module path and writes the XML built by
 * buildDimensXml. Every value there is the base number scaled by the ratio of target width to the
 * 320dp base width, rounded by scaleDp.
 */
package com.lib.base.util;

import java.io.File;
import java.io.FileOutputStream;
import java.math.BigDecimal;

public class DimenGenerator {

    private static final int BASE_WIDTH_DP = 320;
    private static final int MAX_DP_VALUE = 1080;

    public static void generateDimens(String[] args) {
        // 适配portrait模式下的宽度
        int swDpSeries[] = {1205, 753};
        // Scaling is relative to this width, so dp_320 in every generated file equals the target
        // width.
        final int screenWidthDp = BASE_WIDTH_DP; // 基准宽度
        // Resolved against the process working directory, so this only lands in the module when
        // run from the project root.
        final String MODULE_PATH = "./lib_base/src/main/res/";
        for (int i = 0; i < swDpSeries.length; i++) {
            writeDimensFile(screenWidthDp, swDpSeries[i], MODULE_PATH);
        }
    }

    /**
     * 生成values-swXXXdp目录中的dimens.xml文件
     *
     * @param sourceDpSw    源屏幕宽度
     * @param targetDpSw    适配的屏幕宽度
     * @param targetSrcPath 适配的路径
     */
    public static void writeDimensFile(int sourceDpSw, int targetDpSw, String targetSrcPath) {
        // Only negative widths are skipped. A width of 0 still writes a file whose values are all
        // 0.00.
        if (targetDpSw < 0)
            return;

        try {
            String swDpDirName = "values-sw" + targetDpSw + "dp";

            // 创建target目录
            File swDpDir = new File(targetSrcPath + File.separator + swDpDirName);
            if (!swDpDir.exists())
                swDpDir.mkdirs();

            // 创建dimens.xml文件
            String swDpDirAbsPath = swDpDir.getAbsolutePath();
            String swDpDimensFileAbsPath = swDpDirAbsPath + "/dimens.xml";
            // An existing dimens.xml is overwritten, not merged. The bytes use the platform
            // default charset.
            FileOutputStream os = new FileOutputStream(swDpDimensFileAbsPath);
            String dimensXml = buildDimensXml(targetDpSw, sourceDpSw);
            os.write(dimensXml.getBytes());
            os.flush();
            os.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据的dp值生成dimens.xml配置文件
     *
     * @param targetSwDp 需要适配的屏幕宽度
     * @param srcDp      原屏幕宽度
     * @return dimens.xml文件字符串内容
     */
    private static String buildDimensXml(int targetSwDp, int srcDp) {
        // The output holds 100 negative entries, 1080 positive dp entries and 100 sp entries, all
        // scaled the same way.
        StringBuilder sb = new StringBuilder();
        try {
            sb.append("<?xml version=\"1.0\" encoding=\"utf-8\"?>\r\n");
            sb.append("<resources>\r\n");
            // 负dp值
            for (int i = 1; i <= 100; i++) {
                float sdpValue = scaleDp(i, targetSwDp, srcDp);
                // The name carries the magnitude while the value is negated. With a 753dp target,
                // dp_m_10 becomes -23.53dp.
                sb.append(String.format("<dimen name=\"dp_m_%1$d\">%2$.2fdp</dimen>\r\n", i, -sdpValue));
            }
            // 正dp值
            for (int i = 1; i <= MAX_DP_VALUE; i++) {
                float dpValue = scaleDp(i, targetSwDp, srcDp);
                sb.append(String.format("<dimen name=\"dp_%1$d\">%2$.2fdp</dimen>\r\n", i, dpValue));
            }
            // 正sp值
            for (int i = 1; i <= 100; i++) {
                float spValue = scaleDp(i, targetSwDp, srcDp);
                // The sp values use the same width ratio as the dp values, so text scales with
                // screen width too.
                sb.append(String.format("<dimen name=\"sp_%1$d\">%2$.2fsp</dimen>\r\n", i, spValue));
            }
            sb.append("</resources>\r\n");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

    /**
     * 计算适配dp值
     *
     * @param sourceDp      原始dp值
     * @param targetDpWidth 目标宽度
     * @param sourceDpWidth 源宽度
     */
    public static float scaleDp(float sourceDp, int targetDpWidth, int sourceDpWidth) {
        // Example: sourceDp 10, source width 320 and target width 753 gives 10 / 320 * 753 =
        // 23.53125, which rounds half-up at two places to 23.53.
        return new BigDecimal((sourceDp / sourceDpWidth * targetDpWidth)).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
    }
}
