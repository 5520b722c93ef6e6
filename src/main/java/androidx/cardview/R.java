package androidx.cardview;

public final class R {
    public static final class attr {
        public static int a = 2130903198;
        public static int b = 2130903199;
        public static int c = 2130903200;
        public static int d = 2130903202;
        public static int e = 2130903203;
        public static int f = 2130903204;
        public static int g = 2130903205;
        public static int h = 2130903370;
        public static int i = 2130903371;
        public static int j = 2130903373;
        public static int k = 2130903374;
        public static int l = 2130903376;
    }

    public static final class color {
        public static int a = 2131034189;
        public static int b = 2131034190;
        public static int c = 2131034191;
        public static int d = 2131034192;
    }

    public static final class dimen {
        public static int a = 2131100400;
        public static int b = 2131100401;
        public static int c = 2131100402;
    }

    public static final class style {
        public static int a = 2131886096;
        public static int b = 2131886370;
        public static int c = 2131886371;
        public static int d = 2131886372;
    }

    public static final class styleable {
        public static int[] a = {16843071, 16843072, 2130903198, 2130903199, 2130903200,
                2130903202, 2130903203, 2130903204, 2130903370, 2130903371, 2130903373, 2130903374, 2130903376};
        public static int b = 0;
        public static int c = 1;
        public static int d = 2;
        public static int e = 3;
        public static int f = 4;
        public static int g = 5;
        public static int h = 6;
        public static int i = 7;
        public static int j = 8;
        public static int k = 9;
        public static int l = 10;
        public static int m = 11;
        public static int n = 12;
    }
}
