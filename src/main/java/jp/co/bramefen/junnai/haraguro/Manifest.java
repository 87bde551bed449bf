/*
 * Holds one custom permission name as a compile-time string constant, nested under a permission
 * holder class.
 */
package jp.co.bramefen.junnai.haraguro;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="jp.co.bramefen.junnai.haraguro.permission.C2D_MESSAGE";
    }
}
