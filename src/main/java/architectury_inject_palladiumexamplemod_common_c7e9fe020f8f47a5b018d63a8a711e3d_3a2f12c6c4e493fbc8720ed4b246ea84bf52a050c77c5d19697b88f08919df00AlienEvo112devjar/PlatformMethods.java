/*
 * Reports the loader this build targets by always returning the fixed string forge.
 */
package architectury_inject_palladiumexamplemod_common_c7e9fe020f8f47a5b018d63a8a711e3d_3a2f12c6c4e493fbc8720ed4b246ea84bf52a050c77c5d19697b88f08919df00AlienEvo112devjar;

public final class PlatformMethods {
    public static String getCurrentTarget() {
        return "forge";
    }
}
