#!/usr/bin/env bash
# Android step of the Maven build, run by exec-maven-plugin in generate-sources, after
# maven-dependency-plugin copied every AAR (all scopes) to target/aar/*.aar.
#   1. unzip each AAR; put its classes.jar and libs/*.jar into target/classes
#   2. make the AAR resources digestible for aapt v1 (Debian's aapt, Android 10)
#   3. aapt: R.java for the manifest package, the packages in tools/r-packages.txt and every AAR
#      package, and the resource APK target/app.ap_ (binary manifest + resources.arsc + res + assets)
#   4. javac the R classes into target/classes
#   5. com/android/tools/test_config.properties in target/test-classes, read by Robolectric
# Args: <project root> <build dir> <java home>
set -euo pipefail
ROOT=$1; OUT=$2; JAVA_HOME=$3
AAR=$OUT/aar; GEN=$OUT/generated-sources/r
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
[ -f "$FRAMEWORK" ] || FRAMEWORK=$(dpkg -L android-framework-res | grep '/framework-res\.apk$')
MANIFEST=$ROOT/src/main/AndroidManifest.xml; RES=$ROOT/src/main/res; ASSETS=$ROOT/src/main/assets

mkdir -p "$OUT/classes" "$OUT/test-classes/com/android/tools"
rm -rf "$GEN"; mkdir -p "$GEN"
S=(); PKGS=$(grep -v '^\s*\(#\|$\)' "$ROOT/tools/r-packages.txt" | paste -sd:)
for f in "$AAR"/*.aar; do
  d=${f%.aar}
  rm -rf "$d"; unzip -qo "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$OUT/classes"
  done
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  case $p in android.support.*) continue;; esac   # old support lib (for ARouter): classes only
  if [ -d "$d/res" ]; then S+=(-S "$d/res"); fi
  PKGS="$PKGS${PKGS:+:}$p"
done

# aapt v1 does not know aapt2 shorthands used by newer AARs
find "$AAR" -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
  -e 's/<id name=/<item type="id" name=/g' \
  -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g'
find "$AAR" -path '*/res/*' -not -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
  -e 's/"@id\//"@+id\//g'

A=(); [ -d "$ASSETS" ] && A=(-A "$ASSETS")
aapt package -f -m --auto-add-overlay --no-crunch \
  -M "$MANIFEST" -S "$RES" "${S[@]}" "${A[@]}" \
  -I "$FRAMEWORK" -J "$GEN" --extra-packages "$PKGS" -F "$OUT/app.ap_"

find "$GEN" -name R.java > "$OUT/r-sources.txt"
"$JAVA_HOME/bin/javac" -nowarn -encoding UTF-8 -d "$OUT/classes" @"$OUT/r-sources.txt"

# Robolectric (binary resources) takes manifest, resources and assets from this APK
echo "android_resource_apk=$OUT/app.ap_" > "$OUT/test-classes/com/android/tools/test_config.properties"
