package androidx.browser;

public final class R {
    public static final class color {
        public static int a = 2131034179;
        public static int b = 2131034180;
        public static int c = 2131034181;
        public static int d = 2131034182;
    }

    public static final class dimen {
        public static int a = 2131100398;
        public static int b = 2131100399;
    }

    public static final class id {
        public static int a = 2131296445;
        public static int b = 2131296446;
        public static int c = 2131296447;
        public static int d = 2131296448;
        public static int e = 2131296449;
    }

    public static final class layout {
        public static int a = 2131492934;
        public static int b = 2131492935;
    }

    public static final class string {
        public static int a = 2131820651;
        public static int b = 2131820670;
        public static int c = 2131820671;
        public static int d = 2131820672;
    }

    public static final class xml {
        public static int a = 2132017154;
    }
}
