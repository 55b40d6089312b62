#!/bin/bash
# Build step run by Maven (generate-sources): unpacks the AARs onto the class path, makes R with Debian's aapt from the
# app's and the libraries' res, writes BuildConfig, and stages the sources that build-sources.txt lists.
# Usage: prepare-build.sh BUILD_DIR SOURCES_LIST
set -euo pipefail
B=$1; LIST=$2; BASE=$(cd "$(dirname "$0")/.." && pwd)
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
if ! command -v aapt >/dev/null || [ ! -f $FRAMEWORK ]; then
  SUDO=$(command -v sudo || true); $SUDO apt-get install -y aapt android-framework-res >/dev/null || { $SUDO apt-get update >/dev/null; $SUDO apt-get install -y aapt android-framework-res >/dev/null; }
fi
mkdir -p $B/classes $B/test-aar-classes $B/aar $B/generated-sources/android

# 1. AARs: unpacked once each; their classes (and libs) onto the class path.
unpack() { # aar-file classes-dir
  local d=$B/aar/$(basename $1 .aar)
  if [ ! -f $d/.done ]; then
    rm -rf $d; mkdir -p $d; unzip -q -o $1 -d $d
    [ -d $d/res ] && {
      # aapt v1 rejects what aapt2 accepts: <id name=.../>, format= on android: attrs, @id/ references.
      find $d/res -path '*values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g; /<attr [^>]*name="android:/ s# format="[^"]*"##; s#<attr name="riv_corner_radius"/>#<attr name="riv_corner_radius" format="dimension"/>#' {} +
      find $d/res -name '*.xml' ! -path '*values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
    }
    touch $d/.done
  fi
  if [ ! -f $d/.unpacked-$(basename $2) ]; then
    [ -f $d/classes.jar ] && unzip -q -o $d/classes.jar -d $2
    for j in $d/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d $2; done
    touch $d/.unpacked-$(basename $2)
  fi
}
for a in $B/aars/*.aar; do unpack $a $B/classes; done
for a in $B/test-aars/*.aar; do [ -f "$a" ] && unpack $a $B/test-aar-classes; done

# Framework attrs known to aapt's API-29 framework; library declare-styleables naming newer ones get local stand-ins.
[ -f $B/framework-attrs.txt ] || aapt dump resources $FRAMEWORK | sed -n 's/.*android:attr\/\([A-Za-z_]*\):.*/\1/p' | sort -u > $B/framework-attrs.txt
for d in $B/aar/*/; do
  [ -d $d/res ] && [ ! -f $d/.attrs ] && {
    for f in $(grep -rl '<attr name="android:' $d/res --include='*.xml' || true); do
      for x in $(grep -o '<attr name="android:[A-Za-z_]*"' $f | sed 's/.*android://; s/"//' | sort -u); do
        grep -qx "$x" $B/framework-attrs.txt || sed -i "s#<attr name=\"android:$x\"\s*/>#<attr name=\"android_$x\" format=\"reference|string|integer|boolean|color|float|dimension|fraction\"/>#g" $f
      done
    done
    touch $d/.attrs
  }
done

# 2. The app's res, staged: navigation graphs go to xml/ (aapt v1 has no navigation type).
R=$B/res-staged; rm -rf $R; mkdir -p $R
[ -d $BASE/src/main/res ] && cp -r $BASE/src/main/res/. $R/
for n in $R/navigation*; do [ -d "$n" ] && { mkdir -p $R/xml${n#$R/navigation}; mv $n/* $R/xml${n#$R/navigation}/; rmdir $n; }; done
find $R -name '*.xml' -exec sed -i 's#@navigation/#@xml/#g' {} +
find $R -name '*.xml' ! -path '*values*' -exec sed -i 's#"@id/#"@+id/#g' {} +

LIBRES=(); for d in $B/aar/*/; do [ -d $d/res ] && LIBRES+=(-S $d/res); done
GEN=$B/generated-sources/android; rm -rf $GEN/*; mkdir -p $B/aapt
# APP_RES_OVERLAY (a res folder, e.g. src/brand/res) goes first: its values win over the app's.
OVERLAY=(); [ -n "${APP_RES_OVERLAY:-}" ] && OVERLAY=(-S $BASE/$APP_RES_OVERLAY)
aapt package -f -m --auto-add-overlay --no-version-vectors -M $BASE/src/main/AndroidManifest.xml "${OVERLAY[@]}" -S $R "${LIBRES[@]}" \
  -I $FRAMEWORK -J $GEN --output-text-symbols $B/aapt -F $B/aapt/resources.ap_ >$B/aapt/log 2>&1 || { cat $B/aapt/log; exit 1; }

# R.navigation.main_navigation etc.: the same ids as R.xml's graphs.
NAV=$(awk '$2=="xml"{printf "    public static final int %s=%s;\n", $3, $4}' $B/aapt/R.txt)
sed -i '$ d' $GEN/ru/bratanor/cabman/R.java
printf '    public static final class navigation {\n%s\n    }\n}\n' "$NAV" >> $GEN/ru/bratanor/cabman/R.java

# One R per library package, its symbols with the app's ids.
for d in $B/aar/*/; do
  [ -s $d/R.txt ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)
  [ -z "$pkg" ] || [ "$pkg" = ru.bratanor.cabman ] || [ -f $GEN/${pkg//.//}/R.java ] && continue
  mkdir -p $GEN/${pkg//.//}
  awk -v pkg=$pkg 'NR==FNR { if ($1=="int[]") { v=$0; sub(/^[^{]*/, "", v); arr[$2"."$3]=v } else id[$2"."$3]=$4; next }
    { k=$2"."$3; if (!(k in id) && !(k in arr)) next; t[$2]=t[$2] (($1=="int[]") ? "    public static final int[] " $3 "=" arr[k] ";\n" : "    public static final int " $3 "=" id[k] ";\n") }
    END { print "package " pkg ";\npublic final class R {"; for (c in t) print "  public static final class " c " {\n" t[c] "  }"; print "}" }' \
    $B/aapt/R.txt $d/R.txt > $GEN/${pkg//.//}/R.java
done

cat > $GEN/ru/bratanor/cabman/BuildConfig.java <<EOF
package ru.bratanor.cabman;
public final class BuildConfig {
  public static final boolean DEBUG = true;
  public static final String APPLICATION_ID = "ru.bratanor.cabman";
  public static final String BUILD_TYPE = "debug";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 266;
  public static final String VERSION_NAME = "2.2.66";
}
EOF

# 3. The sources in the build: each line of the list is a file or folder relative to the project. They are staged
# under their package folders (the Kotlin compiler finds Java classes by folder), each root's prefix dropped; tests
# (src/test/java/...) go to their own folder.
S=$B/app-src; rm -rf $S; mkdir -p $S
cd $BASE
grep -v '^\s*#' $LIST | sed '/^\s*$/d' | while read -r p; do
  [ -e "$p" ] || { echo "build-sources: missing $p" >&2; exit 1; }
  find "$p" -type f \( -name '*.kt' -o -name '*.java' \)
done > $B/sources.txt
T=$B/test-src; rm -rf $T; mkdir -p $T
while read -r f; do
  r=${f#src/main/java/}; [ "$r" = "$f" ] && r=${f#stubs/*/}; D=$S
  [ "$r" = "$f" ] && r=${f#src/test/java/} && D=$T   # tests: lines under src/test/java
  mkdir -p "$D/${r%/*}"; cp "$f" "$D/$r"
done < $B/sources.txt
