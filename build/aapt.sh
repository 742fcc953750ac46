#!/usr/bin/env bash
# Runs in generate-sources (from maven-antrun-plugin). Args: <basedir> <build dir> <app package> [<more app packages, a:b>]
# 1. unpacks every AAR that maven-dependency-plugin copied to target/aar-files
# 2. merges their classes.jar and libs/*.jar into target/classes (so kotlinc, javac, surefire see them)
# 3. runs aapt (Android 10 aapt1) over app res + every library res: R.java for the app package and
#    every library package, plus a resource APK for Robolectric
# 4. writes com/android/tools/test_config.properties for Robolectric
set -euo pipefail
BASE="$1"; TARGET="$2"; APP_PKG="$3"; APP_EXTRA_PKGS="${4:-}"  # 4th: more app packages (colon-separated) that need an R
FRAMEWORK_RES="${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}"
AAPT="${AAPT:-aapt}"
command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "missing $FRAMEWORK_RES: apt-get install android-framework-res" >&2; exit 1; }

AARS="$TARGET/aar"; CLASSES="$TARGET/classes"; TEST_CLASSES="$TARGET/test-classes"; GEN="$TARGET/generated-sources/r"
RDIR="$TARGET/robolectric"; TCFG="$TARGET/generated-test-resources/robolectric/com/android/tools"
rm -rf "$AARS" "$GEN" "$RDIR"; mkdir -p "$AARS" "$CLASSES" "$TEST_CLASSES" "$GEN" "$RDIR" "$TCFG"

res_args=(); pkgs=()
[ -d "$BASE/src/main/res" ] && res_args+=(-S "$BASE/src/main/res")
shopt -s nullglob
# aar-files/all = compile+runtime+test AARs, aar-files/main = compile+runtime only.
# Main AARs' classes go to target/classes, test-only AARs' (androidx.test:monitor...) to target/test-classes.
for aar in "$TARGET"/aar-files/all/*.aar; do
  name=$(basename "$aar" .aar); d="$AARS/$name"; mkdir -p "$d"
  if [ -f "$TARGET/aar-files/main/$name.aar" ]; then dest="$CLASSES"; else dest="$TEST_CLASSES"; fi
  unzip -qo "$aar" -d "$d" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' 'assets/*' 'R.txt' 2>/dev/null || true
  for j in "$d"/classes.jar "$d"/libs/*.jar; do unzip -qo "$j" -d "$dest"; done
  # aapt1 cannot read two things that AGP (aapt2 era) writes into an AAR's merged values.xml:
  #  (a) <id name="x"/>                        -> <item type="id" name="x"/>
  #  (b) <attr format="f" name="android:y"/>   -> <attr name="android:y"/> (aapt1: 'Attribute "android:y" has already been defined')
  #  (c) layouts that point forward to an id declared later in the file (@id/x before @+id/x) -> @+id/x
  for v in "$d"/res/layout*/*.xml; do sed -i -e 's#"@id/#"@+id/#g' "$v"; done
  for v in "$d"/res/values*/*.xml; do
    sed -i -E -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
              -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' "$v"
  done
  if [ -f "$d/AndroidManifest.xml" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    # a package whose R the sources already hold (with fixed numbers) gets none generated
    [ -n "$p" ] && [ "$p" != "$APP_PKG" ] && [ ! -f "$BASE/src/main/java/${p//.//}/R.java" ] && pkgs+=("$p")
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res_args+=(-S "$d/res"); fi
done
rm -f "$CLASSES/module-info.class" "$CLASSES/META-INF/MANIFEST.MF" "$TEST_CLASSES/module-info.class" "$TEST_CLASSES/META-INF/MANIFEST.MF"
[ -n "$APP_EXTRA_PKGS" ] && pkgs+=(${APP_EXTRA_PKGS//:/ })
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
echo "aapt: ${#res_args[@]} res args, extra packages: $extra"
set -x
"$AAPT" package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" "${res_args[@]}" \
  -I "$FRAMEWORK_RES" -J "$GEN" -F "$RDIR/resources.ap_" \
  --custom-package "$APP_PKG" --extra-packages "$extra" \
  ${AAPT_EXTRA_ARGS:-}
set +x
cp "$BASE/src/main/AndroidManifest.xml" "$RDIR/AndroidManifest.xml"
cat > "$TCFG/test_config.properties" <<PROPS
android_merged_manifest=$RDIR/AndroidManifest.xml
android_resource_apk=$RDIR/resources.ap_
android_custom_package=$APP_PKG
PROPS
