#!/bin/bash
# Runs in generate-sources, after maven-dependency-plugin:copy-dependencies has copied every AAR to $OUT/aar-files/.
#  0. unzips each AAR into $AAR_DIR/<artifact>-<version>/ (only new or changed ones), fixes its res for aapt v1
#     (tools/aar-res-fix.py);
#  1. puts each AAR's classes.jar (and libs/*.jar) into target/classes, renaming META-INF/*.kotlin_module per AAR
#     so that same-named module files of different AARs do not overwrite each other;
#  2. compiles app res + all AAR res with one aapt (v1) run into an .ap_ for Robolectric, and R.java for the app
#     R package (aapt) and, via tools/gen-lib-r.py, for every AAR package that has an R.txt;
#  3. writes com/android/tools/test_config.properties (read by Robolectric's DefaultManifestFactory).
# usage: android-res.sh BASEDIR BUILD_DIR APP_R_PACKAGE FRAMEWORK_RES_APK ANDROID_ALL_JAR
set -euo pipefail
BASE=$1; OUT=$2; RPKG=$3; FRAMEWORK=$4; ANDROID_ALL=$5
AAR_DIR=$OUT/aar; CLASSES=$OUT/classes; GEN=$OUT/generated-sources/r; RES_OUT=$OUT/android
mkdir -p "$CLASSES/META-INF" "$GEN" "$RES_OUT" "$OUT/test-classes/com/android/tools"
command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install android-framework-res" >&2; exit 1; }

# 0. unzip the AARs
for a in "$OUT"/aar-files/*.aar; do
  d=$AAR_DIR/$(basename "$a" .aar)
  if [ ! -d "$d" ] || [ "$a" -nt "$d" ]; then
    rm -rf "$d"; mkdir -p "$d"
    unzip -qo "$a" -d "$d" 'classes.jar' 'libs/*' 'res/*' 'R.txt' 'AndroidManifest.xml' 2>/dev/null || [ $? -eq 11 ]
    python3 "$BASE/tools/aar-res-fix.py" "$d"
    touch "$d"/classes.jar 2>/dev/null || true   # unzip keeps the jar's old date; step 1 looks for newer jars
  fi
done

# 1. classes (skipped when nothing was unpacked since the last run)
STAMP=$OUT/aar-classes.stamp
if [ ! -f "$STAMP" ] || [ -n "$(find "$AAR_DIR" -maxdepth 2 -name classes.jar -newer "$STAMP" | head -1)" ]; then
  for d in "$AAR_DIR"/*/; do
    n=$(basename "$d")
    for j in "$d"classes.jar "$d"libs/*.jar; do
      [ -f "$j" ] || continue
      unzip -qo "$j" -d "$CLASSES" -x 'META-INF/*.kotlin_module' 'META-INF/MANIFEST.MF' || [ $? -le 11 ]   # 1, 11: empty jar, nothing excluded
      for m in $(unzip -Z1 "$j" 2>/dev/null | grep '^META-INF/.*\.kotlin_module$' || true); do
        unzip -p "$j" "$m" > "$CLASSES/META-INF/${n}__$(basename "$m")"
      done
    done
  done
  touch "$STAMP"
fi

# 2. resources: API 31+ framework resources that framework-res.apk (API 29) lacks come from a generated shim
bash "$BASE/tools/make-framework-shim.sh" "$ANDROID_ALL" "$FRAMEWORK" "$RES_OUT"
SHIM_APK=$RES_OUT/framework-shim.apk
# app res first (wins), then each AAR's res as an overlay
RES_ARGS=(-S "$BASE/src/main/res")
for d in "$AAR_DIR"/*/; do
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES_ARGS+=(-S "$d/res"); fi
done
rm -rf "$GEN"; mkdir -p "$GEN"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" "${RES_ARGS[@]}" \
  -I "$FRAMEWORK" ${SHIM_APK:+-I "$SHIM_APK"} \
  --custom-package "$RPKG" \
  -J "$GEN" --output-text-symbols "$RES_OUT" \
  -F "$RES_OUT/resources.ap_" 2>&1 | { grep -v -e '^ResourceType W' -e '^warning: Package not found for resource #0101' -e '^$' || true; }
[ "${PIPESTATUS[0]}" -eq 0 ] || exit 1   # (the filtered lines are the shim's harmless lookup noise)
# aapt v1 knows no res/navigation: the graphs lie in res/xml as nav_*.xml and R.navigation names them too
python3 - "$GEN/com/gallaro/android/R.java" <<'PY'
import re, sys
p = sys.argv[1]; s = open(p).read()
m = re.search(r'public static final class xml \{(.*?)\n    \}', s, re.S)
navs = re.findall(r'(public static final int nav_\w+=0x[0-9a-f]+;)', m.group(1)) if m else []
s = s.replace('public static final class xml {', 'public static final class navigation {\n' + ''.join('        %s\n' % n for n in navs) + '    }\n    public static final class xml {', 1)
open(p, 'w').write(s)
PY
# the code imports both com.gallaro.android.R and com.gallaro.R: the second is a copy of the first, same ids
mkdir -p "$GEN/com/gallaro"
sed 's/^package com\.gallaro\.android;/package com.gallaro;/' "$GEN/com/gallaro/android/R.java" > "$GEN/com/gallaro/R.java"
# R for each AAR package: only its own R.txt symbols, values from the app's R.txt
python3 "$BASE/tools/gen-lib-r.py" "$RES_OUT/R.txt" "$AAR_DIR" "$GEN" "$RPKG"

# 3. Robolectric's build-system config (keys read by org.robolectric.internal.DefaultManifestFactory, 4.18.1)
cat > "$OUT/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$RES_OUT/resources.ap_
android_custom_package=$RPKG
PROPS
