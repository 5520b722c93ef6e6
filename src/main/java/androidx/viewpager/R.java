package androidx.viewpager;

public final class R {
    public static final class attr {
        public static int a = 2130903089;
        public static int b = 2130903569;
        public static int c = 2130903571;
        public static int d = 2130903572;
        public static int e = 2130903574;
        public static int f = 2130903575;
        public static int g = 2130903576;
        public static int h = 2130903577;
        public static int i = 2130903579;
        public static int j = 2130903580;
        public static int k = 2130903581;
        public static int l = 2130904334;
    }

    public static final class color {
        public static int a = 2131034928;
        public static int b = 2131034929;
        public static int c = 2131034941;
        public static int d = 2131034944;
    }

    public static final class dimen {
        public static int a = 2131100404;
        public static int b = 2131100405;
        public static int c = 2131100406;
        public static int d = 2131100407;
        public static int e = 2131100408;
        public static int f = 2131100409;
        public static int g = 2131100410;
        public static int h = 2131101114;
        public static int i = 2131101115;
        public static int j = 2131101116;
        public static int k = 2131101117;
        public static int l = 2131101118;
        public static int m = 2131101119;
        public static int n = 2131101120;
        public static int o = 2131101121;
        public static int p = 2131101122;
        public static int q = 2131101123;
        public static int r = 2131101124;
        public static int s = 2131101125;
        public static int t = 2131101126;
        public static int u = 2131101127;
        public static int v = 2131101128;
    }

    public static final class drawable {
        public static int a = 2131165832;
        public static int b = 2131165833;
        public static int c = 2131165834;
        public static int d = 2131165835;
        public static int e = 2131165836;
        public static int f = 2131165837;
        public static int g = 2131165838;
        public static int h = 2131165839;
        public static int i = 2131165841;
        public static int j = 2131165842;
        public static int k = 2131165843;
        public static int l = 2131165844;
    }

    public static final class id {
        public static int A = 2131297113;
        public static int B = 2131297115;
        public static int a = 2131296336;
        public static int b = 2131296338;
        public static int c = 2131296339;
        public static int d = 2131296346;
        public static int e = 2131296347;
        public static int f = 2131296414;
        public static int g = 2131296439;
        public static int h = 2131296473;
        public static int i = 2131296591;
        public static int j = 2131296629;
        public static int k = 2131296630;
        public static int l = 2131296644;
        public static int m = 2131296653;
        public static int n = 2131296685;
        public static int o = 2131296686;
        public static int p = 2131296866;
        public static int q = 2131296869;
        public static int r = 2131296870;
        public static int s = 2131296871;
        public static int t = 2131296977;
        public static int u = 2131296978;
        public static int v = 2131297077;
        public static int w = 2131297078;
        public static int x = 2131297079;
        public static int y = 2131297082;
        public static int z = 2131297087;
    }

    public static final class integer {
        public static int a = 2131361865;
    }

    public static final class layout {
        public static int a = 2131493062;
        public static int b = 2131493063;
        public static int c = 2131493070;
        public static int d = 2131493071;
        public static int e = 2131493075;
        public static int f = 2131493076;
    }

    public static final class string {
        public static int a = 2131820907;
    }

    public static final class style {
        public static int a = 2131886542;
        public static int b = 2131886543;
        public static int c = 2131886545;
        public static int d = 2131886548;
        public static int e = 2131886550;
        public static int f = 2131886930;
        public static int g = 2131886931;
    }

    public static final class styleable {
        public static int B;
        public static int C = 1;
        public static int D = 2;
        public static int E = 3;
        public static int F = 4;
        public static int G = 5;
        public static int H = 6;
        public static int I = 7;
        public static int J = 8;
        public static int K = 9;
        public static int L = 10;
        public static int M = 11;
        public static int O;
        public static int P = 1;
        public static int b;
        public static int c = 1;
        public static int d = 2;
        public static int e = 3;
        public static int f = 4;
        public static int h;
        public static int i = 1;
        public static int j = 2;
        public static int k = 3;
        public static int l = 4;
        public static int m = 5;
        public static int n = 6;
        public static int o = 7;
        public static int q;
        public static int r = 1;
        public static int s = 2;
        public static int t = 3;
        public static int u = 4;
        public static int v = 5;
        public static int w = 6;
        public static int x = 7;
        public static int y = 8;
        public static int z = 9;
        public static int[] a = {16843173, 16843551, 16844359, 2130903089, 2130903688};
        public static int[] g = {2130903571, 2130903572, 2130903573, 2130903574, 2130903575, 2130903576, 2130903577, 2130903578};
        public static int[] p = {16844082, 16844083, 16844095, 16844143, 16844144, 2130903569, 2130903579, 2130903580, 2130903581, 2130904334};
        public static int[] A = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static int[] N = {16843173, 16844052};
    }

}
