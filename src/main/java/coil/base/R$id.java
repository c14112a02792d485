/*
 * Holds one fixed integer id constant, named coil_request_manager, for lookups.
 */
package coil.base;

public final class R$id {

   public static final int coil_request_manager = 2131230874;
}
