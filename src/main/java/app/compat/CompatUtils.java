package app.compat;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import java.util.Objects;

import androidx.core.content.PermissionChecker;
import androidx.navigation.NavOptions;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.NavOptionsBuilderKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class CompatUtils {
    /**
     * Returns PERMISSION_GRANTED; PERMISSION_DENIED when the permission itself is not held or no
     * package can be found; or PERMISSION_DENIED_APP_OP when the matching app op is not allowed.
     */
    public static int checkOpPermission(Context context, String perm) {
        int pid = android.os.Process.myPid();
        int uid = android.os.Process.myUid();
        String packageName = context.getPackageName();
        int result = context.checkPermission(perm, pid, uid);
        if (result == PackageManager.PERMISSION_DENIED) {
            return PackageManager.PERMISSION_DENIED;
        }
        // check that application has AppOps permission for this operation
        String op = AppOpsManager.permissionToOp(perm);
        if (op == null) {
            // if not associated with a 'normal' AppOps permission,
            // then rely solely on result of PackageManager.checkPermission
            return PackageManager.PERMISSION_GRANTED;
        }
        // determine pkg
        String pkg = packageName;
        // Falls back to the first package sharing this uid; with none, the check is denied.
        if (pkg == null) {
            String[] packs = context.getPackageManager().getPackagesForUid(uid);
            if (packs != null && packs.length > 0) {
                pkg = packs[0];
            } else {
                return PackageManager.PERMISSION_DENIED;
            }
        }
        // determine if currently bound process equals target process
        int currentUid = android.os.Process.myUid();
        String currentPkg = context.getPackageName();
        // Both uids come from myUid and both package names from getPackageName, so this is false
        // only when the package name was null and pkg came from getPackagesForUid.
        boolean isSameProcess = currentUid == uid && Objects.equals(currentPkg, pkg);
        // perform AppOps check
        if (isSameProcess) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // check the calling uid first, then this package
                AppOpsManager aom = context.getSystemService(AppOpsManager.class);
                result = aom.checkOpNoThrow(op, Binder.getCallingUid(), pkg);
                if (result == AppOpsManager.MODE_ALLOWED) {
                    result = aom.checkOpNoThrow(op, uid, context.getOpPackageName());
                }
            } else {
                AppOpsManager aom = context.getSystemService(AppOpsManager.class);
                // noteProxyOpNoThrow returns a mode instead of throwing, and it records the
                // operation as noted.
                result = aom.noteProxyOpNoThrow(op, pkg);
            }
        } else {
            AppOpsManager aom = context.getSystemService(AppOpsManager.class);
            result = aom.noteProxyOpNoThrow(op, pkg);
        }
        // Any mode except MODE_ALLOWED, including MODE_IGNORED and MODE_DEFAULT, yields
        // PERMISSION_DENIED_APP_OP.
        if (result != AppOpsManager.MODE_ALLOWED) {
            // denied by AppOps
            return PermissionChecker.PERMISSION_DENIED_APP_OP;
        }
        // permission has been granted
        return PackageManager.PERMISSION_GRANTED;
    }

    public static final NavOptions buildConfig(Function1<? super NavOptionsBuilder, Unit> builderAction) {
        // The action fills a fresh builder before any of its values are read.
        return NavOptionsBuilderKt.navOptions(builderAction);
    }

    /**
     * Writes "null" for null; otherwise the class name, '{' and the identity hash in hex, with the
     * brace left open, e.g. "Foo{1b6d3586".
     */
    public static void appendIdentity(Object any, StringBuilder sb) {
        if (any == null) {
            sb.append("null");
            return;
        }

        String name = any.getClass().getSimpleName();
        // Anonymous classes have an empty simple name, so the full name minus its package is used,
        // e.g. "a.b.Outer$1" becomes "Outer$1".
        if (name.length() <= 0) {
            name = any.getClass().getName();
            int dotPost = name.lastIndexOf('.');
            if (dotPost > 0) {
                name = name.substring(dotPost + 1);
            }
        }
        sb.append(name);
        sb.append('{')
                .append(Integer.toHexString(System.identityHashCode(any)));
    }

    /**
     * Searches each child's subtree but never matches root itself; returns null for a
     * non-ViewGroup root or no match, otherwise the first match in child order. The cast to T is
     * unchecked.
     */
    public static <T extends View> T findViewByIdInTree(View root, int id) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup parent = (ViewGroup) root;
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            child = child.findViewById(id);
            if (child != null) {
                return (T) child;
            }
        }
        return null;
    }
}
