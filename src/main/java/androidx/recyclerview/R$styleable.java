/*
 * Supplies attribute arrays and index constants for reading styled attributes. Each int[] lists
 * attribute ids, and each RecyclerView_ int names a position inside the RecyclerView array, so a
 * TypedArray obtained with that array is read at those indexes. The static block fills each array
 * once, when the class loads.
 */
package androidx.recyclerview;

public final class R$styleable {

   /**
    * Indexes run from 0 to 11 with no gaps or repeats, matching the twelve entries of the
    * RecyclerView array. Reordering that array without renumbering these constants would make each
    * lookup read the wrong attribute.
    */
   public static final int RecyclerView_android_clipToPadding = 1;
   public static final int RecyclerView_android_descendantFocusability = 2;
   public static final int RecyclerView_android_orientation = 0;
   public static final int RecyclerView_fastScrollEnabled = 3;
   public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 4;
   public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 5;
   public static final int RecyclerView_fastScrollVerticalThumbDrawable = 6;
   public static final int RecyclerView_fastScrollVerticalTrackDrawable = 7;
   public static final int RecyclerView_layoutManager = 8;
   public static final int RecyclerView_reverseLayout = 9;
   public static final int RecyclerView_spanCount = 10;
   public static final int RecyclerView_stackFromEnd = 11;
   public static final int[] ColorStateListItem;
   public static final int[] FontFamily;
   public static final int[] FontFamilyFont;
   public static final int[] GradientColor;
   public static final int[] GradientColorItem;
   public static final int[] RecyclerView;


   public R$styleable() {
   }

   static {
   // Each array is built in a local and then assigned to its final field, so every field is set
   // exactly once before any other code can read it.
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
   int[] recyclerView = new int[]{16842948, 16842987, 16842993, 2130903464, 2130903465, 2130903466, 2130903467, 2130903468, 2130903610, 2130903862, 2130903905, 2130903912};
   RecyclerView = recyclerView;
   }
}
