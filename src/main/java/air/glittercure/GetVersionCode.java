/*
 * Prints a fixed version string to standard output when run.
 */
package air.glittercure;

/**
 *获取版本号
 */
public class GetVersionCode {
    public static void main(String[] args) {
        System.out.println("1.0.0");
    }
}
