#!/usr/bin/env bash
# Run by Maven in generate-sources. Unpacks the Android libraries (AARs) that the dependency plugin
# copied, puts their classes on the class path, links the app's resources with theirs through
# Debian's aapt into target/resources.ap_ and writes R: the app's, and for every other package one
# whose nested classes extend the app's (no R for com.bumptech.glide or com.huantansheng.easyphotos:
# the project's own R$ classes stand there). $1 is the framework-res.apk to link against.
set -euo pipefail
fw=$1 t=target app=com.lhzxyd.hkystp
rm -rf "$t/aar/x" "$t/generated-sources/r"
mkdir -p "$t/aar/x" "$t/generated-sources/r" "$t/classes" "$t/test-classes/com/android/tools"
res=() pkgs=(com.brarefen.common io.github.obledor)
for scope in main test; do
  out=$t/classes; [ "$scope" = test ] && out=$t/test-classes
  for aar in "$t/aar/$scope"/*.aar; do
    d=$t/aar/x/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d "$out"
    done
    [ "$scope" = test ] && continue
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    [ -d "$d/res" ] || continue
    # What aapt 10 (API 29) rejects in newer libraries' resources.
    find "$d/res" -path '*/values*/*.xml' -exec perl -0pi -e \
      's/<id name=/<item type="id" name=/g; s/(<attr name="android:[^"]*")\s*format="[^"]*"/$1/g; s/<attr format="[^"]*" (name="android:)/<attr $1/g' {} +
    find "$d/res" \( -path '*/layout*/*.xml' -o -path '*/xml*/*.xml' -o -path '*/menu*/*.xml' \) \
      -exec sed -i 's/"@id\//"@+id\//g' {} +
    res+=(-S "$d/res")
  done
done
[ -d src/main/assets ] && res+=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$fw" -S src/main/res "${res[@]}" \
  --custom-package $app -J "$t/generated-sources/r" -F "$t/resources.ap_"
r=$t/generated-sources/r/${app//.//}/R.java
sed -i 's/public static final class/public static class/' "$r"
kinds=$(sed -n 's/.*public static class \([a-z_]*\) .*/\1/p' "$r")
for p in $(printf '%s\n' "${pkgs[@]}" | sort -u); do
  case $p in $app|com.bumptech.glide|com.huantansheng.easyphotos) continue ;; esac
  mkdir -p "$t/generated-sources/r/${p//.//}"
  { echo "package $p;"; echo "public final class R {"
    for k in $kinds; do echo "  public static class $k extends $app.R.$k {}"; done; echo "}"
  } > "$t/generated-sources/r/${p//.//}/R.java"
done
# Glide reads com.bumptech.glide.R$id, which stands top-level beside the project's R$layout and
# R$string. javac cannot build it together with sources that load Glide's classes (they name it a
# member of an R that does not exist), so it is built here alone and left out of the main compile.
javac -nowarn -implicit:none -source 11 -target 11 -sourcepath "$t/generated-sources/r" -d "$t/classes" \
  'src/main/java/com/bumptech/glide/R$id.java'
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.ap_
android_custom_package=$app
PROPS
