/*
 * Supplies the same five shared attribute arrays as the RecyclerView attribute class, with
 * identical contents. It adds a one-entry SwipeRefreshLayout array and its single index constant.
 * The static block fills each final array once, when the class loads.
 */
package androidx.swiperefreshlayout;

public final class R$styleable {

   public static final int[] ColorStateListItem;
   public static final int[] FontFamily;
   public static final int[] FontFamilyFont;
   public static final int[] GradientColor;
   public static final int[] GradientColorItem;
   /**
    * Index 0 is the only valid position, since the SwipeRefreshLayout array built below holds a
    * single entry.
    */
   public static final int SwipeRefreshLayout_swipeRefreshLayoutProgressSpinnerBackgroundColor = 0;
   public static final int[] SwipeRefreshLayout;


   public R$styleable() {
   }

   static {
   int[] colorStateListItem = new int[]{16843173, 16843551, 16844359, 2130903104, 2130903597};
   ColorStateListItem = colorStateListItem;
   int[] fontFamily = new int[]{2130903501, 2130903502, 2130903503, 2130903504, 2130903505, 2130903506, 2130903507};
   FontFamily = fontFamily;
   int[] fontFamilyFont = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130903499, 2130903509, 2130903510, 2130903511, 2130904097};
   FontFamilyFont = fontFamilyFont;
   int[] gradientColor = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
   GradientColor = gradientColor;
   int[] gradientColorItem = new int[]{16843173, 16844052};
   GradientColorItem = gradientColorItem;
   int[] swipeRefreshLayout = new int[]{2130903946};
   SwipeRefreshLayout = swipeRefreshLayout;
   }
}
