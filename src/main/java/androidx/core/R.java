package androidx.core;

public final class R {
    public static final class attr {
        public static int a = 2130903089;
        public static int b = 2130903569;
        public static int c = 2130903571;
        public static int d = 2130903572;
        public static int e = 2130903573;
        public static int f = 2130903574;
        public static int g = 2130903575;
        public static int h = 2130903576;
        public static int i = 2130903577;
        public static int j = 2130903578;
        public static int k = 2130903579;
        public static int l = 2130903580;
        public static int m = 2130903581;
        public static int n = 2130903688;
        public static int o = 2130903965;
        public static int p = 2130904026;
        public static int q = 2130904075;
        public static int r = 2130904334;
    }

    public static final class color {
        public static int a = 2131034143;
        public static int b = 2131034144;
        public static int c = 2131034187;
        public static int d = 2131034188;
        public static int e = 2131034928;
        public static int f = 2131034929;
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
        public static int a = 2131165440;
        public static int b = 2131165441;
        public static int c = 2131165442;
        public static int d = 2131165443;
        public static int e = 2131165444;
        public static int f = 2131165445;
        public static int g = 2131165832;
        public static int h = 2131165833;
        public static int i = 2131165834;
        public static int j = 2131165835;
        public static int k = 2131165836;
        public static int l = 2131165837;
        public static int m = 2131165838;
        public static int n = 2131165839;
        public static int o = 2131165840;
        public static int p = 2131165841;
        public static int q = 2131165842;
        public static int r = 2131165843;
        public static int s = 2131165844;
    }

    public static final class id {
        public static int A = 2131296318;
        public static int B = 2131296319;
        public static int C = 2131296320;
        public static int D = 2131296321;
        public static int E = 2131296322;
        public static int F = 2131296323;
        public static int G = 2131296324;
        public static int H = 2131296336;
        public static int I = 2131296338;
        public static int J = 2131296339;
        public static int K = 2131296346;
        public static int L = 2131296347;
        public static int M = 2131296414;
        public static int N = 2131296439;
        public static int O = 2131296473;
        public static int P = 2131296525;
        public static int Q = 2131296556;
        public static int R = 2131296591;
        public static int S = 2131296618;
        public static int T = 2131296629;
        public static int U = 2131296630;
        public static int V = 2131296644;
        public static int W = 2131296653;
        public static int X = 2131296685;
        public static int Y = 2131296686;
        public static int Z = 2131296866;
        public static int a = 2131296292;
        public static int a0 = 2131296869;
        public static int b = 2131296293;
        public static int b0 = 2131296870;
        public static int c = 2131296294;
        public static int c0 = 2131296871;
        public static int d = 2131296295;
        public static int d0 = 2131296977;
        public static int e = 2131296296;
        public static int e0 = 2131296978;
        public static int f = 2131296297;
        public static int f0 = 2131297066;
        public static int g = 2131296298;
        public static int g0 = 2131297067;
        public static int h = 2131296299;
        public static int h0 = 2131297068;
        public static int i = 2131296300;
        public static int i0 = 2131297069;
        public static int j = 2131296301;
        public static int j0 = 2131297070;
        public static int k = 2131296302;
        public static int k0 = 2131297071;
        public static int l = 2131296303;
        public static int l0 = 2131297072;
        public static int m = 2131296304;
        public static int m0 = 2131297073;
        public static int n = 2131296305;
        public static int n0 = 2131297074;
        public static int o = 2131296306;
        public static int o0 = 2131297075;
        public static int p = 2131296307;
        public static int p0 = 2131297076;
        public static int q = 2131296308;
        public static int q0 = 2131297077;
        public static int r = 2131296309;
        public static int r0 = 2131297078;
        public static int s = 2131296310;
        public static int s0 = 2131297079;
        public static int t = 2131296311;
        public static int t0 = 2131297080;
        public static int u = 2131296312;
        public static int u0 = 2131297082;
        public static int v = 2131296313;
        public static int v0 = 2131297087;
        public static int w = 2131296314;
        public static int w0 = 2131297113;
        public static int x = 2131296315;
        public static int x0 = 2131297115;
        public static int y = 2131296316;
        public static int z = 2131296317;
    }

    public static final class integer {
        public static int a = 2131361865;
    }

    public static final class layout {
        public static int a = 2131492939;
        public static int b = 2131492972;
        public static int c = 2131492973;
        public static int d = 2131493062;
        public static int e = 2131493063;
        public static int f = 2131493070;
        public static int g = 2131493071;
        public static int h = 2131493075;
        public static int i = 2131493076;
    }

    public static final class string {
        public static int a = 2131820610;
        public static int b = 2131820611;
        public static int c = 2131820612;
        public static int d = 2131820613;
        public static int e = 2131820614;
        public static int f = 2131820615;
        public static int g = 2131820616;
        public static int h = 2131820907;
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
        public static int[] a = {2130904026, 2130904075};
        public static int[] d = {16843173, 16843551, 16844359, 2130903089, 2130903688};
        public static int[] j = {2130903571, 2130903572, 2130903573, 2130903574, 2130903575,
                2130903576, 2130903577, 2130903578};
        public static int[] s = {16844082, 16844083, 16844095, 16844143, 16844144, 2130903569,
                2130903579, 2130903580, 2130903581, 2130904334};
        public static int[] D = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265,
                16843275, 16844048, 16844049, 16844050, 16844051};
        public static int[] Q = {16843173, 16844052};
        public static int A = 7;
        public static int B = 8;
        public static int C = 9;
        public static int E = 0;
        public static int F = 1;
        public static int G = 2;
        public static int H = 3;
        public static int I = 4;
        public static int J = 5;
        public static int K = 6;
        public static int L = 7;
        public static int M = 8;
        public static int N = 9;
        public static int O = 10;
        public static int P = 11;
        public static int R = 0;
        public static int S = 1;
        public static int b = 0;
        public static int c = 1;
        public static int e = 0;
        public static int f = 1;
        public static int g = 2;
        public static int h = 3;
        public static int i = 4;
        public static int k = 0;
        public static int l = 1;
        public static int m = 2;
        public static int n = 3;
        public static int o = 4;
        public static int p = 5;
        public static int q = 6;
        public static int r = 7;
        public static int t = 0;
        public static int u = 1;
        public static int v = 2;
        public static int w = 3;
        public static int x = 4;
        public static int y = 5;
        public static int z = 6;
    }
}
